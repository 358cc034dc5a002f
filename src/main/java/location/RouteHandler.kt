/*
 * A fun interface, so callers can pass the distance handler as a lambda.
 */
package location

/** Receives the distance in km of a stored route (RideFlowBottomSheet.storeRoute). */
fun interface RouteHandler {
    fun onRoute(distance: Double)
}

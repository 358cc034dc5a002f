package com.ellelix.partner.rideflow

/** Forwards a list result to the bottom sheet together with its route handler. */
internal class ListResultHandler(
    private val sheet: RideFlowBottomSheet,
    private val routeHandler: location.RouteHandler,
) : (List<String>) -> Unit {
    override fun invoke(result: List<String>) {
        sheet.storeRoute(result, routeHandler)
    }
}

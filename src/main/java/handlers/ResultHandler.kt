/*
 * A single-method callback, so a Kotlin lambda can stand in for it.
 */
package handlers

import com.google.android.gms.maps.model.LatLng

/** Receives the trip points that HomeActivity.handleStops read from the stored stops. */
fun interface ResultHandler {
    fun onResult(points: List<LatLng>)
}

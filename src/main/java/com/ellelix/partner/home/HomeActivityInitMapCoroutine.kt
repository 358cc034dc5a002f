package com.ellelix.partner.home

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.android.gms.maps.GoogleMap

// Waits for the map; unless skipIdle is set, waits once more and centres it on the current position
internal suspend fun HomeActivity.initMap(
    scope: CoroutineScope,
    fragment: SupportMapFragment,
    skipIdle: Boolean
) {
    // Suspends until the fragment delivers the map, then assigns googleMap.
    googleMap = suspendCancellableCoroutine<GoogleMap> { cont -> fragment.getMapAsync(HomeActivityMapReadyCallback(cont)) }
    if (!skipIdle) {
        // Waits for the first camera idle before moving, so the move lands on a settled map.
        suspendCoroutine<Unit> { cont ->
            googleMap.setOnCameraIdleListener(HomeActivityMapIdleCallback(cont))
        }
        // The map reports idle again after every move; the continuation above resumes only once.
        googleMap.setOnCameraIdleListener(null)
        // Zoom 10 centred on currentLatLng.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 10f))
    }
    // These steps run only after googleMap has been assigned.
    refresh()
    refreshRideState()
    this.runLocationSetup()
    handleStatus(scope)
}

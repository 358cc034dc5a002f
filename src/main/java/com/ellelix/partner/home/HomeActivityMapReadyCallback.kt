/*
 * Resumes initMap's cancellable suspension with the ready map, which initMap then stores in
 * googleMap before any camera or refresh work.
 */
package com.ellelix.partner.home

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class HomeActivityMapReadyCallback(
    private val cont: CancellableContinuation<GoogleMap>
) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        cont.resume(googleMap)
    }
}

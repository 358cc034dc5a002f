/*
 * Resumes the suspended initMap on camera idle; a plain Continuation resumes once.
 */
package com.ellelix.partner.home

import com.google.android.gms.maps.GoogleMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class HomeActivityMapIdleCallback(
    private val cont: Continuation<Unit>
) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        cont.resume(Unit)
    }
}

/*
 * Calls relayOfflineSetup on the held activity; goOnline's revertAnimation uses it.
 */
package com.ellelix.partner.home

internal class HomeActivityFailureResetHandler(
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        activity.relayOfflineSetup()
    }
}

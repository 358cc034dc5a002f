/*
 * Calls relayOfflineSetup on the held activity; used by OnlineErrorHandler's revertAnimation.
 */
package com.ellelix.partner.home

internal class HomeActivityErrorResetAction(
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        activity.relayOfflineSetup()
    }
}

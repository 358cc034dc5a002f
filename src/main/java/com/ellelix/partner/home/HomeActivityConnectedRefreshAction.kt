/*
 * When invoked, calls relayOnlineSetup on the held activity; handed to revertAnimation.
 */
package com.ellelix.partner.home

internal class HomeActivityConnectedRefreshAction(
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        activity.relayOnlineSetup()
    }
}

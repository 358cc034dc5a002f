/*
 * When invoked, calls relayOnlineSetup on the held activity.
 */
package com.ellelix.partner.home

internal class HomeActivityRefreshStatusAction(
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        activity.relayOnlineSetup()
    }
}

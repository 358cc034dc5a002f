/*
 * When invoked, calls relayOfflineSetup on the held activity.
 */
package com.ellelix.partner.home

internal class HomeActivityResetStatusAction(
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        activity.relayOfflineSetup()
    }
}

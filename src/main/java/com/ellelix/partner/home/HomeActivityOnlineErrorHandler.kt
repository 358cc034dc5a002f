/*
 * Handles a failed go-online request: toasts the message, reverts the button animation with
 * ErrorResetAction, which calls relayOfflineSetup, and re-enables the button for a retry.
 */
package com.ellelix.partner.home

import app.ui.showToastMessage

internal class HomeActivityOnlineErrorHandler(
    private val activity: HomeActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        showToastMessage(
            activity,
            it
        )
        activity.binding.appBar.contentHome
            .btnGoOfflineOnline
            .revertAnimation(HomeActivityErrorResetAction(activity))
        activity.binding.appBar.contentHome
            .btnGoOfflineOnline
            .setEnabled(true)
    }
}

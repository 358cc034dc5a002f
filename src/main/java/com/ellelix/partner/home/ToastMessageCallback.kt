package com.ellelix.partner.home

import app.ui.showToastMessage

internal class ToastMessageCallback(
    private val activity: HomeActivity
) : Function1<String, Unit> {
    /**
     * Passes every message unchanged to ViewExtensions.showMessage with the held activity.
     */
    override fun invoke(message: String) {
        showToastMessage(activity, message)
    }
}

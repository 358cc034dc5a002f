package com.ellelix.partner.home

import app.ui.showToastMessage

internal class ToastMessageCallback(
    private val activity: HomeActivity
) : Function1<String, Unit> {
    /**
     * Shows every message unchanged as a toast on the held activity.
     */
    override fun invoke(message: String) {
        showToastMessage(activity, message)
    }
}

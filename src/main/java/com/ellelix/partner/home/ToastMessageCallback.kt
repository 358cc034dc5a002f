package com.ellelix.partner.home

import kotlin.jvm.functions.Function1
import app.ui.ViewExtensions

internal class ToastMessageCallback(
    private val activity: HomeActivity
) : Function1<String, Unit> {
    /**
     * Passes every message unchanged to ViewExtensions.showMessage with the held activity.
     */
    override fun invoke(message: String) {
        ViewExtensions.showMessage(activity, message)
    }
}

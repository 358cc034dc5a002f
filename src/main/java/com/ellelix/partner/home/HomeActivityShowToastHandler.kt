package com.ellelix.partner.home

import app.ui.ViewExtensions

/**
 * Shows the given string as a toast on the activity.
 */
internal class HomeActivityShowToastHandler(
    private val activity: HomeActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        ViewExtensions.showToastMessage(activity, it)
    }
}

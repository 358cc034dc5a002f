/*
 * Shows each received message as a toast on the held activity.
 */
package com.ellelix.partner.home

import app.ui.showToastMessage

internal class HomeActivityShowToastHandler(
    private val activity: HomeActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        showToastMessage(activity, it)
    }
}

package com.ellelix.partner.rideflow

import app.ui.showToastMessage

/** Shows a string result as a toast. */
internal class ToastStringHandler(
    private val sheet: RideFlowBottomSheet,
) : (String) -> Unit {
    /**
     * requireContext throws IllegalStateException if the sheet is detached when the result
     * arrives.
     */
    override fun invoke(message: String) {
        sheet.requireContext().showToastMessage(message)
    }
}

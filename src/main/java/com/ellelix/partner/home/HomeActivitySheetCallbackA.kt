/*
 * Bottom sheet callback whose state-change and slide overrides are both empty, so sheet events
 * trigger nothing.
 */
package com.ellelix.partner.home

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class HomeActivitySheetCallbackA : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}

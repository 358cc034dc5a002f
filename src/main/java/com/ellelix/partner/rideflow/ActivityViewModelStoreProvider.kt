/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it are shared by that
 * activity's fragments.
 */
package com.ellelix.partner.rideflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

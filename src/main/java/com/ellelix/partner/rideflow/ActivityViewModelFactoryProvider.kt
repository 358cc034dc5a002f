/*
 * Supplies the host activity's default ViewModel factory on demand; calling it before the fragment
 * is attached makes requireActivity throw.
 */
package com.ellelix.partner.rideflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

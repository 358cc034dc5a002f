/*
 * Lazily supplies ViewModel creation extras, using the given producer when there is one and
 * otherwise the host activity's defaults, for activity-scoped ViewModels.
 */
package com.ellelix.partner.rideflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

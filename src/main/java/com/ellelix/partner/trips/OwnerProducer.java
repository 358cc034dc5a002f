/*
 * Returns the fragment it was built with. PastTripsFragment wraps it in StoreProducer so that the
 * fragment itself owns TripsViewModel.
 */
package com.ellelix.partner.trips;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public OwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}

package com.ellelix.partner.trips;

import dagger.internal.Preconditions;

/**
 * Supplies the class-name key under which the trips view model is bound.
 */
public final class TripsViewModelKey {

    /**
     * Derived from the name string, so it changes only when that string changes.
     */
    public static String get() {
        return Preconditions.checkNotNullFromProvides(TripsViewModelName.get());
    }
}

package com.ellelix.partner.trips;

/**
 * Supplies the class-name key under which the trips view model is bound.
 */
public final class TripsViewModelKey implements mi.a_2 {

    /**
     * Derived from the name string, so it changes only when that string changes.
     */
    public static String get() {
        return vg.b_2.c(TripsViewModelName.get());
    }
}

/*
 * Supplies the trips view model's class name, which TripsViewModelKey returns as its key.
 */
package com.ellelix.partner.trips;

public final class TripsViewModelName {

    public static String get() {
        return "com.ellelix.partner.trips.TripsViewModel";
    }
}

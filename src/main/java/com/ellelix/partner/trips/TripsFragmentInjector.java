/*
 * Declares the single injection method that Hilt_TripsFragment's inject calls.
 */
package com.ellelix.partner.trips;

/**
 * Injects the dependencies of a TripsFragment. Hilt_TripsFragment casts generatedComponent()
 * to this type.
 */
public interface TripsFragmentInjector {
  void inject(TripsFragment tripsFragment);
}

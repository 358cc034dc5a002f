package com.ellelix.partner.trips;

/**
 * Injects the dependencies of a PastTripsFragment.
 */
public interface PastTripsFragmentInjector {
  /**
   * Hilt_PastTripsFragment casts generatedComponent() to this type, so the component must implement it.
   */
  void inject(PastTripsFragment pastTripsFragment);
}

package com.ellelix.partner.trips;

/**
 * Injects the dependencies of a TripsActivity.
 */
public interface TripsActivityInjector {
  /**
   * TripsActivity's inject casts the component to this type, so the component must implement it.
   */
  void inject(TripsActivity tripsActivity);
}

package com.ellelix.partner.trips;

/**
 * Injects the dependencies of a TripsFragment. HiltTripsSheetFragment casts generatedComponent()
 * to this type.
 */
public interface TripsFragmentListener {
  void onTripsFragmentReady(TripsFragment tripsFragment);
}

/*
 * Contract the dependency component fulfils to fill a UpcomingTripsDetailActivity; the activity's
 * base class casts its component to it.
 */
package com.ellelix.partner.upcomingtripsdetail;

/**
 * Injects the dependencies of a UpcomingTripsDetailActivity.
 */
public interface UpcomingTripsDetailActivityInjector {
  void injectUpcomingTripsDetailActivity(UpcomingTripsDetailActivity activity);
}

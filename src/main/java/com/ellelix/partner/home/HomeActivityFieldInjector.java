package com.ellelix.partner.home;

import app.location.LocationRepository;

public final class HomeActivityFieldInjector {
  /**
   * Writes the LocationRepository into locationRepository, so that field must not be private.
   */
  public static void injectDependency(HomeActivity instance, LocationRepository dependency) {
    instance.locationRepository = dependency;
  }
}

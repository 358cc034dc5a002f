/*
 * Static setters that let injection code write each non-private LiveLocationService dependency
 * field, one field per method, by plain assignment without null checks.
 */
package com.ellelix.partner.livelocation;

import com.ellelix.partner.common.data.remote.repositories.courier.CourierRepository;

import app.data.userops.UserOpsRepository;

import app.location.LocationRepository;

import app.providers.ServiceFactory;

import app.local.AcceptedRideRepository;

import app.local.DistanceRepository;

import app.ride.repository.RideRepository;

import com.gojek.mqtt.client.MqttClient;

/**
 * Each method writes exactly one LiveLocationService field, which must not be private. Go by the
 * field assigned, not the method name: injectSocketHandler sets rideRepository.
 */
public final class LiveLocationServiceFieldInjector {
  /**
   * Stores the AcceptedRideRepository in acceptedRideRepository; a later call replaces the earlier
   * value.
   */
  public static void injectSessionStore(LiveLocationService instance, AcceptedRideRepository dependency
  ) {
    instance.acceptedRideRepository = dependency;
  }

  /**
   * Assigns courierRepository, the one setter here whose name matches its field.
   */
  public static void injectCourierRepository(LiveLocationService instance,
      CourierRepository dependency) {
    instance.courierRepository = dependency;
  }

  /**
   * Takes a ServiceFactory and assigns it to dispatcherProvider, so that field's declared type
   * must accept a ServiceFactory.
   */
  public static void injectPreferences(LiveLocationService instance, ServiceFactory dependency) {
    instance.dispatcherProvider = dependency;
  }

  /**
   * Assigns the DistanceRepository to distanceLatLongRepository.
   */
  public static void injectLocationCallbacks(LiveLocationService instance,
      DistanceRepository dependency) {
    instance.distanceLatLongRepository = dependency;
  }

  /**
   * Assigns the LocationRepository to locationRepository.
   */
  public static void injectAuthManager(LiveLocationService instance, LocationRepository dependency) {
    instance.locationRepository = dependency;
  }

  /**
   * Assigns the MqttClient to mqttClient.
   */
  public static void injectNetworkClient(LiveLocationService instance, MqttClient dependency) {
    instance.mqttClient = dependency;
  }

  public static void injectSocketHandler(LiveLocationService instance, RideRepository dependency) {
    instance.rideRepository = dependency;
  }

  /**
   * Assigns the UserOpsRepository to userOpsRepository.
   */
  public static void injectDispatcher(LiveLocationService instance, UserOpsRepository dependency) {
    instance.userOpsRepository = dependency;
  }
}

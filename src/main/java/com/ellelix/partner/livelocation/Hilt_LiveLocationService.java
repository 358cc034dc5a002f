/*
 * Injects LiveLocationService's dependencies when the service is created, with no context listener
 * as the activities use. onCreate calls inject before super.onCreate. inject builds the service
 * component lazily through getComponentManager and passes the instance, cast to
 * LiveLocationService, to the LiveLocationServiceInjector it exposes. The injected flag limits
 * this to one injection per instance.
 */
package com.ellelix.partner.livelocation;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LiveLocationService extends LifecycleService implements GeneratedComponentManager {
  private volatile ServiceComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_LiveLocationService() {}

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ServiceComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager instance.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LiveLocationServiceInjector) generatedComponent()).injectLiveLocationService((LiveLocationService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Must stay ahead of super.onCreate, so fields are set before LifecycleService dispatches its
    // create event to observers.
    inject();
    super.onCreate();
  }
}

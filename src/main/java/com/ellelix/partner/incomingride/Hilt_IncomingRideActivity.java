/*
 * Injection base for IncomingRideActivity: inject casts the instance to that class and passes it
 * to the IncomingRideActivityInjector obtained from the component. The constructor's
 * context-available listener starts that call when the activity gets its context while being
 * created. getComponentManager builds the component manager lazily, under a lock, on first use.
 * The injected flag guarantees the injection runs at most once per instance, and
 * getDefaultViewModelProviderFactory routes view-model creation through Hilt.
 */
package com.ellelix.partner.incomingride;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ellelix.partner.common.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_IncomingRideActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Volatile so the unsynchronized first null check in getComponentManager sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_IncomingRideActivity() {
    addInjectionListener();
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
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
  protected ActivityComponentManager createComponentManager() {
    // Protected so a subclass can supply another manager; getComponentManager calls it at most
    // once per instance.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((IncomingRideActivityInjector) generatedComponent()).injectIncomingRideActivity((IncomingRideActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Base class that injects HomeActivity's dependencies, so inject's cast requires the instance to
 * be a HomeActivity. A listener added in the constructor calls inject once the activity has a
 * context, during creation and before subclass code relies on injected fields. inject builds or
 * reuses the activity component from getComponentManager and hands the instance to
 * HomeActivityInjector. Because injected stays true afterwards, repeat calls return at once; view
 * models come from Hilt's default factory.
 */
package com.ellelix.partner.home;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ellelix.partner.common.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_HomeActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Created at most once per instance, by getComponentManager under componentLock; volatile makes
   * the finished object visible to all threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_HomeActivity() {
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
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before the component call, so even an inject call made during injection sees true and
      // returns.
      injected = true;
      ((HomeActivityInjector) generatedComponent()).injectHomeActivity((HomeActivity) UnsafeCasts.unsafeCast(this));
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

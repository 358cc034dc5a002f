/*
 * Supplies dependency injection to MobileNumberActivity, the class inject casts the instance to
 * before calling MobileNumberActivityInjector. Registering the context-available listener in the
 * constructor makes inject run as the activity receives its context during creation. The component
 * comes from getComponentManager, which creates its manager once on first use. After the first
 * inject, the injected flag makes every further call return immediately, and view models are
 * created through Hilt's factory.
 */
package com.ellelix.partner.mobilenumber;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ellelix.partner.common.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MobileNumberActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Volatile so a manager published by one thread inside the lock is seen complete by every other
   * thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_MobileNumberActivity() {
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
    // This first read takes no lock, so once the manager exists later calls skip synchronization
    // entirely.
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
      injected = true;
      ((MobileNumberActivityInjector) generatedComponent()).injectMobileNumberActivity((MobileNumberActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory is tried first, and the superclass factory handles view models Hilt
    // does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Injects TripsActivity's dependencies once its context is available and sends default view model
 * creation through Hilt. The constructor registers a listener whose callback calls inject().
 * inject() takes the component from generatedComponent(), which comes from the single
 * ActivityComponentManager that componentManager() builds lazily. It then casts that component to
 * TripsActivityInjector and injects this activity.
 */
package com.ellelix.partner.trips;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ellelix.partner.common.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TripsActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile because componentManager() reads this field without holding componentLock.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;

    private final Object componentLock = new Object();

    
    /**
     * Set before injecting, so a repeated context-available callback does not inject the activity
     * a second time.
     */
    private boolean injected = false;
    Hilt_TripsActivity() {
            super();
            addContextListener();
            }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
                }
                });
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                // Second check under the lock, so two threads that both pass the first check
                // create only one manager.
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     Creates the ActivityComponentManager.
    */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }
    protected void inject() {
        if (!injected) {
          injected = true;
          ((TripsActivityInjector) generatedComponent()).inject((TripsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's default factory to Hilt as the delegate and returns the factory
        // that wraps it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

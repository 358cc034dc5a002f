/*
 * Base class for the Application that owns the app-wide component. A component manager holds a
 * supplier that builds the component through DaggerAppComponent, and onCreate() injects the App
 * once before calling super.onCreate().
 */
package com.ellelix.partner;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
    /**
     * The supplier wraps this Application in an ApplicationContextModule, so every singleton that
     * needs a Context gets the application one.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override public Object get() {
            return DaggerAppComponent.builder()
                    .applicationModule(new ApplicationContextModule(Hilt_App.this))
                    .build();
        }
    });

    protected void injectIfNecessary() {
        // The flag is set before injecting, so a repeated call skips injection.
        if (!injected) {
            injected = true;
            ((me.AppGeneratedInjector) generatedComponent()).injectApp(((App) UnsafeCasts.unsafeCast(this)));
        }
    }

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ApplicationComponentManager componentManager() {
      return componentManager;
    }

    @Override public void onCreate() {
        injectIfNecessary();
        super.onCreate();
    }
}

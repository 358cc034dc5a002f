package com.ellelix.partner;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import ug.b_2;

/**
 * Application base class that owns the app-wide component and injects the App instance once at
 * startup.
 */
public abstract class Hilt_App extends Application implements b_2 {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override public Object get() {
            return DaggerAppComponent.builder()
                    .applicationModule(new sg.a_2(Hilt_App.this))
                    .build();
        }
    });

    /**
     * The injected flag is set before injecting, so repeated calls, including one made during
     * injection, inject only once.
     */
    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((me.AppGeneratedInjector) d()).injectApp(((App) ug.d_2.a(this)));
        }
    }

    private boolean injected = false;

    @Override
    public final Object d() {
        return a().generatedComponent();
    }

    public final ApplicationComponentManager a() {
      return componentManager;
    }

    @Override public void onCreate() {
        // Injection runs before super.onCreate() so the members exist before the rest of startup.
        injectIfNecessary();
        super.onCreate();
    }
}

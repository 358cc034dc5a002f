/*
 * Connects the welcome activity to its dependency component and fills its fields once. The
 * constructor adds a context listener that calls inject. inject gets the component from
 * componentManager, which creates one ActivityComponentManager on first use under componentLock,
 * and passes the activity to WelcomeActivityInjector. generatedComponent returns the same
 * component, and view-model creation is routed through it by the wrapped default factory.
 */
package com.ellelix.partner.welcome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ellelix.partner.common.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects WelcomeActivity's fields once the activity's context is available. The subclass must be
 * a WelcomeActivity, or the cast in inject fails.
 */
public abstract class Hilt_WelcomeActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked creation in componentManager hands other threads only a
     * fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;

    /**
     * A private lock object, so only componentManager synchronises on it.
     */
    private final Object componentLock = new Object();

    /**
     * Set before the injector call, so a nested inject during injection returns immediately.
     */
    private boolean injected = false;

    Hilt_WelcomeActivity() {
        super();
        // Registered in the constructor so injection runs as soon as the context becomes
        // available, before the subclass's onCreate body reads injected fields.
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

    /**
     * The outer check skips the lock once the manager exists; the inner check under the lock keeps
     * racing threads from creating two managers.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Creates the ActivityComponentManager.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        // Overridable, so a subclass may supply its own manager; the default is built for this
        // activity.
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void inject() {
        // Fields are injected at most once per instance, however often this is called.
        if (!injected) {
            injected = true;
            ((WelcomeActivityInjector) generatedComponent()).injectWelcomeActivity((WelcomeActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first call from any path, injection or another caller, creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so injected view models resolve, and other view models fall
        // back to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

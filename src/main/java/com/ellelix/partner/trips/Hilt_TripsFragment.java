/*
 * Base of TripsFragment: it lazily builds a Hilt component and injects the subclass once, during
 * attach. After the first attach, getContext, inflated views and ViewModels obtained from this
 * fragment all go through the component's context wrapper or factory. The component manager is
 * created under a lock, and reuse with a different activity fails the check in onAttach.
 */
package com.ellelix.partner.trips;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Gives this fragment, cast to TripsFragment, to the component on attach, and hands out a context
 * wrapper tied to the component.
 */
public abstract class Hilt_TripsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile for the double-checked creation in componentManager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Private lock object for the double-checked creation of the manager.
     */
    private final Object componentLock = new Object();

    
    /**
     * Shared by both onAttach overloads, so only the first call injects.
     */
    private boolean injected = false;
    /**
     * Package-private, so only this package can subclass it.
     */
    Hilt_TripsFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager on first use. inject casts this result to TripsFragmentInjector.
        return componentManager().generatedComponent();
    }

    private ContextWrapper contextWrapper;

    /**
     * The wrapper is created only on the first attach and reused afterwards.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper, and only once per instance.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach, and also after detach unless the context fix is disabled.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
    /**
     * Set in ensureContext, and decides whether getContext still answers after detach.
     */
    private boolean contextAvailable;
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels are built through the component; other ViewModels use the default
        // factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    public final FragmentComponentManager componentManager() {
        // The unlocked read avoids locking once the field is set; the read inside the lock keeps
        // creation to a single manager.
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
     Creates the FragmentComponentManager.
    */
    protected FragmentComponentManager createComponentManager() {
        // Overridable, so a subclass can supply its own manager.
        return new FragmentComponentManager(this);
    }
    protected void inject() {
        if (!injected) {
          injected = true;
          // Runs at most once. The component must implement TripsFragmentInjector and the subclass
          // must be a TripsFragment, or a cast throws ClassCastException.
          TripsFragmentInjector injector = ((TripsFragmentInjector) generatedComponent());
          Object unsafeInjector = UnsafeCasts.unsafeCast(this);
          injector.inject((TripsFragment) unsafeInjector);
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Checked before ensureContext fills the wrapper. A second attach to another activity
        // fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // After the nested onAttach(Activity) this is a no-op, because of the injected flag.
        inject();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned so inflated views get this fragment's wrapper context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}

/*
 * Base of PastTripsFragment: it builds a Hilt component for the fragment on demand and uses it to
 * inject the subclass once, during attach. Attach also creates a context wrapper bound to that
 * component. getContext, the layout inflater and the default ViewModel factory all go through this
 * base class, so views and ViewModels see the same dependency graph. The component manager is
 * created lazily under a lock, and onAttach rejects a second attach to a different activity.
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
 * Injects PastTripsFragment's fields on attach and hands out a context wrapper tied to this
 * fragment's component.
 */
public abstract class Hilt_PastTripsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile, so the lazily created manager is published fully built across threads.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Lock for the double-checked creation in componentManager. It is a private object, so no
     * outside code can hold it.
     */
    private final Object componentLock = new Object();

    
    /**
     * Set before injecting, so the two onAttach overloads inject at most once per instance.
     */
    private boolean injected = false;
    /**
     * Package-private, so only classes in this package can subclass it.
     */
    Hilt_PastTripsFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily created manager; inject casts this result to
        // PastTripsFragmentInjector.
        return componentManager().generatedComponent();
    }

    private ContextWrapper contextWrapper;

    /**
     * The wrapper is built once, on the first attach. Later calls keep it, so the fragment stays
     * bound to its first host.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, and decides whether getContext
            // keeps answering after detach.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null before the first attach. After detach it is also null, unless the context fix is
        // disabled, in which case the old wrapper is still returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
    /**
     * Set once, in ensureContext. When true, getContext keeps returning the wrapper after the host
     * context is gone.
     */
    private boolean contextAvailable;
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels get the component's factory; all other ViewModels fall back to the
        // default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    public final FragmentComponentManager componentManager() {
        // Double-checked: the unlocked read skips the lock once the field is set, and the second
        // read inside the lock stops two threads from each creating a manager.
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
        // Overridable, so a subclass can supply another manager; the default one is bound to this
        // fragment.
        return new FragmentComponentManager(this);
    }
    protected void inject() {
        if (!injected) {
          injected = true;
          // If the component does not implement PastTripsFragmentInjector, this cast throws
          // ClassCastException.
          PastTripsFragmentInjector injector = ((PastTripsFragmentInjector) generatedComponent());
          Object unsafeInjector = UnsafeCasts.unsafeCast(this);
          injector.inject((PastTripsFragment) unsafeInjector);
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Read before ensureContext, which always leaves a wrapper set. A later attach to a
        // different activity fails here, because a retained fragment would keep the old wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // The injected flag stops onAttach(Context) from injecting again after this nested call.
        inject();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // When the host is an activity, the nested onAttach(Activity) has already injected, so
        // this call is a no-op.
        inject();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see this fragment's wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}

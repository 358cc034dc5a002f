package me;

import com.ellelix.partner.trips.PastTripsFragmentInjector;
import com.ellelix.partner.trips.TripsFragmentListener;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The per-fragment component.
 */
public abstract class AppFragmentComponent implements PastTripsFragmentInjector,
    TripsFragmentListener,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}

package me;

import com.ellelix.partner.trips.PastTripsFragmentInjector;
import com.ellelix.partner.trips.TripsFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The per-fragment component.
 */
public abstract class AppFragmentComponent implements PastTripsFragmentInjector,
    TripsFragmentInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}

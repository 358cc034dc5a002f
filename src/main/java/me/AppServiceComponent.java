package me;

import com.ellelix.partner.livelocation.LiveLocationServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The per-service component.
 */
public abstract class AppServiceComponent implements LiveLocationServiceInjector,
    ServiceComponent,
    GeneratedComponent {
}

package app.providers;

import services.Service;
import services.Services;

/**
 * The default {@link ServiceFactory}, backed by the shared {@link Services}.
 */
public final class DefaultServiceFactory extends ServiceFactory {

    /**
     * Each call returns whatever Services.primary() yields; nothing is cached here.
     */
    @Override
    public Service createPrimary() {
        return Services.primary();
    }

    @Override
    public Service createSecondary() {
        return Services.secondary();
    }
}

package app.providers;

import services.Service;

/**
 * Creates the services used at runtime.
 */
public abstract class ServiceFactory {

    /**
     * Create the primary {@link Service}.
     *
     * @return the primary service
     */
    public abstract Service createPrimary();

    /**
     * Create the secondary {@link Service}.
     *
     * @return the secondary service
     */
    public abstract Service createSecondary();

}

package app.providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Creates the services used at runtime.
 */
public abstract class ServiceFactory {

    /**
     * Create the primary {@link CoroutineDispatcher}.
     *
     * @return the primary service
     */
    public abstract CoroutineDispatcher createPrimary();

    /**
     * Create the secondary {@link CoroutineDispatcher}.
     *
     * @return the secondary service
     */
    public abstract CoroutineDispatcher createSecondary();

}

package app.providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the coroutine dispatchers the repositories and view models run on.
 */
public abstract class ServiceFactory {

    /**
     * Create the primary {@link CoroutineDispatcher}.
     *
     * @return the primary dispatcher
     */
    public abstract CoroutineDispatcher createPrimary();

    /**
     * Create the secondary {@link CoroutineDispatcher}.
     *
     * @return the secondary dispatcher
     */
    public abstract CoroutineDispatcher createSecondary();

}

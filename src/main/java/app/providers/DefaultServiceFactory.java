package app.providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The default {@link ServiceFactory}, backed by the shared {@link Dispatchers}.
 */
public final class DefaultServiceFactory extends ServiceFactory {

    /**
     * Each call returns whatever Dispatchers.getIO() yields; nothing is cached here.
     */
    @Override
    public CoroutineDispatcher createPrimary() {
        return Dispatchers.getIO();
    }

    @Override
    public CoroutineDispatcher createSecondary() {
        return Dispatchers.getMain();
    }
}

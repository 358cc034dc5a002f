/*
 * Asks ServiceFactoryModule for a ServiceFactory and throws if null comes back, so each call gets
 * a new one.
 */
package di.providers;

import dagger.internal.Preconditions;
import app.providers.ServiceFactory;

public final class ServiceFactoryProvider {
  public static ServiceFactory provideServiceFactory() {
    return Preconditions.checkNotNullFromProvides(ServiceFactoryModule.INSTANCE.provideServiceFactory());
  }
}

/*
 * One shared module instance, reached through INSTANCE. Its provider returns a new
 * DefaultServiceFactory on every call and caches nothing.
 */
package di.providers;

import app.providers.DefaultServiceFactory;
import app.providers.ServiceFactory;

public final class ServiceFactoryModule {

  public static final ServiceFactoryModule INSTANCE = new ServiceFactoryModule();

  private ServiceFactoryModule() {
  }

  public final ServiceFactory provideServiceFactory() {
    return new DefaultServiceFactory();
  }

}

/*
 * Builds a BaseUrlRepository through ProviderModule from the data source and service factory; a
 * null result throws rather than entering the graph.
 */
package di.providers;

import dagger.internal.Preconditions;
import baseurl.BaseUrlDataSource;

import baseurl.BaseUrlRepository;

import app.providers.ServiceFactory;

public final class BaseUrlRepositoryFactory {

  public static BaseUrlRepository provideBaseUrlRepository(BaseUrlDataSource baseUrlDataSource, ServiceFactory serviceFactory) {
    return
        Preconditions.checkNotNullFromProvides(ProviderModule.INSTANCE.provideBaseUrlRepository(baseUrlDataSource, serviceFactory));
  }

}

/*
 * Passes the data source and service factory to ProviderModule.provideAuthRepository and returns
 * the result, throwing instead of returning null.
 */
package di.providers;

import dagger.internal.Preconditions;
import api.ApiDataSource;

import app.auth.repository.AuthRepository;

import app.providers.ServiceFactory;

public final class AuthRepositoryFactory {

  public static AuthRepository provideAuthRepository(ApiDataSource apiDataSource, ServiceFactory serviceFactory) {
    return
        Preconditions.checkNotNullFromProvides(ProviderModule.INSTANCE.provideAuthRepository(apiDataSource, serviceFactory));
  }

}

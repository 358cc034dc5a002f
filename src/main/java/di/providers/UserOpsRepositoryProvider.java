/*
 * Combines the API data source and a ServiceFactory into a UserOpsRepository through
 * ProviderModule. A null result is rejected with NullPointerException before injection.
 */
package di.providers;

import dagger.internal.Preconditions;
import api.ApiDataSource;

import app.providers.ServiceFactory;

import app.data.userops.UserOpsRepository;

public final class UserOpsRepositoryProvider {
  public static UserOpsRepository provideUserOpsRepository(ApiDataSource apiDataSource, ServiceFactory serviceFactory) {
    return Preconditions.checkNotNullFromProvides(ProviderModule.INSTANCE.provideUserOpsRepository(apiDataSource, serviceFactory));
  }
}

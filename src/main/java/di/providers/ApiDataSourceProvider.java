/*
 * Dagger provider that wraps ApiService through AppModule and rejects a null result.
 */
package di.providers;

import dagger.internal.Preconditions;
import api.ApiDataSource;
import api.ApiService;

public final class ApiDataSourceProvider {
  public static ApiDataSource provideApiDataSource(ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiDataSource(apiService));
  }
}

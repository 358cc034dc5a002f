package di.providers;

import dagger.internal.Preconditions;
import api.ApiDataSource;
import api.ApiService;

public final class ApiRepositoryProvider {
  public static ApiDataSource provideApiRepository(ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiRepository(apiService));
  }
}

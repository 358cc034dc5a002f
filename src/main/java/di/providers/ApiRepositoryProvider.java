package di.providers;

import api.ApiDataSource;
import api.ApiService;

public final class ApiRepositoryProvider implements mi.a_2 {
  public static ApiDataSource provideApiRepository(ApiService apiService) {
    return vg.b_2.c(AppModule.INSTANCE.provideApiRepository(apiService));
  }
}

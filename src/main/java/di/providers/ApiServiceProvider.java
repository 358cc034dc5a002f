package di.providers;

import api.ApiService;

public final class ApiServiceProvider implements mi.a_2 {
  public static ApiService provideApiService(gl.u retrofit) {
    return vg.b_2.c(AppModule.INSTANCE.provideApiService(retrofit));
  }
}

package di.providers;

import okhttp3.OkHttpClient;

public final class HttpClientProvider implements mi.a_2 {
  public static OkHttpClient provideHttpClient() {
    return vg.b_2.c(AppModule.INSTANCE.provideHttpClient());
  }
}

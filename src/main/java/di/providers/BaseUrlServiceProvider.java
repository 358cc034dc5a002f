package di.providers;

import baseurl.BaseUrlService;

import okhttp3.OkHttpClient;

public final class BaseUrlServiceProvider implements mi.a_2 {
  public static BaseUrlService provideBaseUrlService(OkHttpClient client) {
    return vg.b_2.c(AppModule.INSTANCE.provideBaseUrlService(client));
  }
}

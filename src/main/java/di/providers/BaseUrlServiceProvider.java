/*
 * Returns AppModule's BaseUrlService for the given client; each call builds a new Retrofit, and a
 * null result throws.
 */
package di.providers;

import dagger.internal.Preconditions;
import baseurl.BaseUrlService;

import okhttp3.OkHttpClient;

public final class BaseUrlServiceProvider {
  public static BaseUrlService provideBaseUrlService(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBaseUrlService(client));
  }
}

/*
 * Builds a fresh OkHttpClient through AppModule on every call, with a null check.
 */
package di.providers;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class HttpClientProvider {
  public static OkHttpClient provideHttpClient() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHttpClient());
  }
}

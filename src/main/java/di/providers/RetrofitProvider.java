/*
 * Returns a new Retrofit for the backend base URL over the given client, with a null check.
 */
package di.providers;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

public final class RetrofitProvider {
  public static Retrofit provideRetrofit(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofit(client));
  }
}

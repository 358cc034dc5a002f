/*
 * Static factory that turns a Retrofit into AppModule's ApiService, throwing if the module returns
 * null.
 */
package di.providers;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import api.ApiService;

public final class ApiServiceProvider {
  public static ApiService provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiService(retrofit));
  }
}

/*
 * Returns AppModule's ride-distance Retrofit service over the given client; each call builds a new
 * Retrofit, and a null result throws.
 */
package di.providers;

import dagger.internal.Preconditions;
import distance.RideDistanceService;

import okhttp3.OkHttpClient;

public final class RideDistanceServiceProvider {
  public static RideDistanceService provideRideDistanceService(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRideDistanceService(client));
  }
}

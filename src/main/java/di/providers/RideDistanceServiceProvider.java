package di.providers;

import distance.RideDistanceService;

import okhttp3.OkHttpClient;

public final class RideDistanceServiceProvider implements mi.a_2 {
  public static RideDistanceService provideRideDistanceService(OkHttpClient client) {
    return vg.b_2.c(AppModule.INSTANCE.provideRideDistanceService(client));
  }
}

package di.providers;

import distance.RideDistanceRepository;
import distance.RideDistanceService;

public final class RideDistanceRepositoryProvider implements mi.a_2 {
  public static RideDistanceRepository provideRideDistanceRepository(RideDistanceService rideDistanceService) {
    return vg.b_2.c(AppModule.INSTANCE.provideRideDistanceRepository(rideDistanceService));
  }
}

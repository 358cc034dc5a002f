package di.providers;

import dagger.internal.Preconditions;
import distance.RideDistanceRepository;
import distance.RideDistanceService;

public final class RideDistanceRepositoryProvider {
  public static RideDistanceRepository provideRideDistanceRepository(RideDistanceService rideDistanceService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRideDistanceRepository(rideDistanceService));
  }
}

/*
 * Wraps a RideDistanceService in the RideDistanceDataSource that AppModule builds, and checks that
 * the result is non-null before any injection site receives it.
 */
package di.providers;

import dagger.internal.Preconditions;
import distance.RideDistanceDataSource;
import distance.RideDistanceService;

public final class RideDistanceDataSourceProvider {
  public static RideDistanceDataSource provideRideDistanceDataSource(RideDistanceService rideDistanceService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRideDistanceDataSource(rideDistanceService));
  }
}

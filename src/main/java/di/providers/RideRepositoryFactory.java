/*
 * Hands the data source and service factory to ProviderModule.provideRideRepository, returning its
 * RideRepository and throwing if that is null.
 */
package di.providers;

import dagger.internal.Preconditions;
import api.ApiDataSource;

import app.providers.ServiceFactory;

import app.ride.repository.RideRepository;

public final class RideRepositoryFactory {

  public static RideRepository provideRideRepository(ApiDataSource apiDataSource, ServiceFactory serviceFactory) {
    return Preconditions.checkNotNullFromProvides(ProviderModule.INSTANCE.provideRideRepository(apiDataSource, serviceFactory));
  }

}

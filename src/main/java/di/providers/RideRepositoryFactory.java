package di.providers;

import api.ApiDataSource;

import app.providers.ServiceFactory;

import app.ride.repository.RideRepository;

public final class RideRepositoryFactory implements mi.a_2 {

  public static RideRepository provideRideRepository(ApiDataSource apiDataSource, ServiceFactory serviceFactory) {
    return vg.b_2.c(ProviderModule.INSTANCE.provideProfileRepository(apiDataSource, serviceFactory));
  }

}

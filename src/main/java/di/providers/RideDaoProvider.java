package di.providers;

import dao.AcceptedRideDao;

import repository.AcceptedRideRepository;

public final class RideDaoProvider implements mi.a_2 {
  public static AcceptedRideRepository provideAcceptedRideRepository(AcceptedRideDao acceptedRideDao) {
    return vg.b_2.c(ProviderModule.INSTANCE.provideAcceptedRideRepository(acceptedRideDao));
  }
}

package di.providers;

import dao.DistanceLatLongDao;

import repository.DistanceRepository;

public final class DriverDaoProvider implements mi.a_2 {
  public static DistanceRepository provideDistanceRepository(DistanceLatLongDao distanceLatLongDao) {
    return vg.b_2.c(ProviderModule.INSTANCE.provideDistanceRepository(distanceLatLongDao));
  }
}

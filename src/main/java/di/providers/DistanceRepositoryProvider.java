/*
 * Builds the DistanceRepository from a DistanceLatLongDao through ProviderModule. A null result
 * throws NullPointerException rather than being injected.
 */
package di.providers;

import dagger.internal.Preconditions;
import dao.DistanceLatLongDao;

import app.local.DistanceRepository;

public final class DistanceRepositoryProvider {
  public static DistanceRepository provideDistanceRepository(DistanceLatLongDao distanceLatLongDao) {
    return Preconditions.checkNotNullFromProvides(ProviderModule.INSTANCE.provideDistanceRepository(distanceLatLongDao));
  }
}

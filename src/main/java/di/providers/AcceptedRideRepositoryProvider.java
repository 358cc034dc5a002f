/*
 * Dagger provider that builds the repository through ProviderModule from the DAO and throws if it
 * gets null back.
 */
package di.providers;

import dagger.internal.Preconditions;
import dao.AcceptedRideDao;

import app.local.AcceptedRideRepository;

public final class AcceptedRideRepositoryProvider {
  public static AcceptedRideRepository provideAcceptedRideRepository(AcceptedRideDao acceptedRideDao) {
    return Preconditions.checkNotNullFromProvides(ProviderModule.INSTANCE.provideAcceptedRideRepository(acceptedRideDao));
  }
}

/*
 * Dagger provider that delegates to AppModule.provideAcceptedRideDao with the database and rejects
 * a null result.
 */
package di.providers;

import dagger.internal.Preconditions;
import com.ellelix.partner.common.data.local.room.DriverDB;

import dao.AcceptedRideDao;

public final class AcceptedRideDaoProvider {
  public static AcceptedRideDao provideAcceptedRideDao(DriverDB db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAcceptedRideDao(db));
  }
}

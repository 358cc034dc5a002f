package di.providers;

import dagger.internal.Preconditions;
import com.ellelix.partner.common.data.local.room.DriverDB;

import dao.AcceptedRideDao;

public final class DriverDaoProvider2 {
  public static AcceptedRideDao provideDriverDao(DriverDB db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDriverDao(db));
  }
}

package di.providers;

import dagger.internal.Preconditions;
import com.ellelix.partner.common.data.local.room.DriverDB;

import dao.DistanceLatLongDao;

public final class CourierDaoProvider {
  public static DistanceLatLongDao provideCourierDao(DriverDB db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCourierDao(db));
  }
}

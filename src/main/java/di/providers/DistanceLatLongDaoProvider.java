/*
 * Passes the Room DriverDB to AppModule for its DistanceLatLongDao, and throws at once if the
 * module returns null.
 */
package di.providers;

import dagger.internal.Preconditions;
import com.ellelix.partner.common.data.local.room.DriverDB;

import dao.DistanceLatLongDao;

public final class DistanceLatLongDaoProvider {
  public static DistanceLatLongDao provideDistanceLatLongDao(DriverDB db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDistanceLatLongDao(db));
  }
}

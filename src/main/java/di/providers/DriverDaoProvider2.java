package di.providers;

import com.ellelix.partner.common.data.local.room.DriverDB;

import dao.AcceptedRideDao;

public final class DriverDaoProvider2 implements mi.a_2 {
  public static AcceptedRideDao provideDriverDao(DriverDB db) {
    return vg.b_2.c(AppModule.INSTANCE.provideDriverDao(db));
  }
}

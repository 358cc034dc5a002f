package di.providers;

import com.ellelix.partner.common.data.local.room.DriverDB;

import dao.DistanceLatLongDao;

public final class CourierDaoProvider implements mi.a_2 {
  public static DistanceLatLongDao provideCourierDao(DriverDB db) {
    return vg.b_2.c(AppModule.INSTANCE.provideCourierDao(db));
  }
}

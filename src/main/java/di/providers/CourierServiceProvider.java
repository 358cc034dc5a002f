package di.providers;

import com.ellelix.partner.common.courier.CourierService;

public final class CourierServiceProvider implements mi.a_2 {
  public static CourierService provideCourierService(v4.e_2 mqttClient, k4.a_2 logger) {
    return vg.b_2.c(AppModule.INSTANCE.provideCourierService(mqttClient, logger));
  }
}

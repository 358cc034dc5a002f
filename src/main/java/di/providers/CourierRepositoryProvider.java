package di.providers;

import com.ellelix.partner.common.courier.CourierService;
import com.ellelix.partner.common.data.remote.repositories.courier.CourierRepository;

public final class CourierRepositoryProvider implements mi.a_2 {
  public static CourierRepository provideCourierRepository(CourierService service) {
    return vg.b_2.c(AppModule.INSTANCE.provideCourierRepository(service));
  }
}

/*
 * Wraps the given CourierService in a new CourierRepository via AppModule, with Dagger's null
 * check on the result.
 */
package di.providers;

import com.ellelix.partner.common.courier.CourierService;
import com.ellelix.partner.common.data.remote.repositories.courier.CourierRepository;

public final class CourierRepositoryProvider {
  public static CourierRepository provideCourierRepository(CourierService service) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCourierRepository(service));
  }
}

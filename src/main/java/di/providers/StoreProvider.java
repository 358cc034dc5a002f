package di.providers;

import dagger.internal.Preconditions;
import app.providers.ServiceFactory;

public final class StoreProvider {
  public static ServiceFactory provideStore() {
    return Preconditions.checkNotNullFromProvides(ModuleHolder.INSTANCE.createStore());
  }
}

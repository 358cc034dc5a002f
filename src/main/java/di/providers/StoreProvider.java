package di.providers;

import app.providers.ServiceFactory;

public final class StoreProvider implements mi.a_2 {
  public static ServiceFactory provideStore() {
    return vg.b_2.c(ModuleHolder.INSTANCE.createStore());
  }
}

package di.providers;

import app.providers.DefaultServiceFactory;
import app.providers.ServiceFactory;

public final class ModuleHolder {

  public static final ModuleHolder INSTANCE = new ModuleHolder();

  private ModuleHolder() {
  }

  public final ServiceFactory createStore() {
    return new DefaultServiceFactory();
  }

}

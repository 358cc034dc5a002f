package di.providers;

import api.ApiDataSource;

import app.auth.repository.AuthRepository;

import app.providers.ServiceFactory;

public final class AuthRepositoryFactory implements mi.a_2 {

  public static AuthRepository provideAuthRepository(ApiDataSource apiDataSource, ServiceFactory serviceFactory) {
    return
        vg.b_2.c(ProviderModule.INSTANCE.provideApiRepository(apiDataSource, serviceFactory));
  }

}

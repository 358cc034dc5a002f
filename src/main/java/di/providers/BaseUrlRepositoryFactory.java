package di.providers;

import baseurl.BaseUrlDataSource;

import endpoint.BaseUrlRepository;

import app.providers.ServiceFactory;

public final class BaseUrlRepositoryFactory implements mi.a_2 {

  public static BaseUrlRepository provideBaseUrlRepository(BaseUrlDataSource baseUrlDataSource, ServiceFactory serviceFactory) {
    return
        vg.b_2.c(ProviderModule.INSTANCE.provideBaseUrlRepository(baseUrlDataSource, serviceFactory));
  }

}

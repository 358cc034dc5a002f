package di.providers;

import baseurl.BaseUrlDataSource;
import baseurl.BaseUrlService;

public final class BaseUrlRepositoryProvider implements mi.a_2 {
  public static BaseUrlDataSource provideBaseUrlDataSource(BaseUrlService baseUrlService) {
    return vg.b_2.c(AppModule.INSTANCE.provideBaseUrlDataSource(baseUrlService));
  }
}

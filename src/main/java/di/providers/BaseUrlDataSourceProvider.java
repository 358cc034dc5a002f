/*
 * Dagger provider that builds BaseUrlDataSource from BaseUrlService through AppModule, throwing on
 * a null result.
 */
package di.providers;

import dagger.internal.Preconditions;
import baseurl.BaseUrlDataSource;
import baseurl.BaseUrlService;

public final class BaseUrlDataSourceProvider {
  public static BaseUrlDataSource provideBaseUrlDataSource(BaseUrlService baseUrlService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBaseUrlDataSource(baseUrlService));
  }
}

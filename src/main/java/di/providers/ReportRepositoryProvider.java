package di.providers;

import api.ApiDataSource;

import app.providers.ServiceFactory;

import app.data.userops.UserOpsRepository;

public final class ReportRepositoryProvider implements mi.a_2 {
  public static UserOpsRepository provideUserOpsRepository(ApiDataSource apiDataSource, ServiceFactory serviceFactory) {
    return vg.b_2.c(ProviderModule.INSTANCE.provideDriverRepository(apiDataSource, serviceFactory));
  }
}

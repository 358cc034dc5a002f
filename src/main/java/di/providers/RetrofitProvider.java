package di.providers;

import okhttp3.OkHttpClient;

public final class RetrofitProvider implements mi.a_2 {
  public static gl.u provideRetrofit(OkHttpClient client) {
    return vg.b_2.c(AppModule.INSTANCE.provideRetrofit(client));
  }
}

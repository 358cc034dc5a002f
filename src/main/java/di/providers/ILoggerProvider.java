package di.providers;

public final class ILoggerProvider implements mi.a_2 {
  public static k4.a_2 provideILogger() {
    return vg.b_2.c(AppModule.INSTANCE.provideILogger());
  }
}

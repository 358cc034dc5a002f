package di.providers;

public final class EventHandlerProvider implements mi.a_2 {
  public static k5.b_2 provideEventHandler() {
    return vg.b_2.c(AppModule.INSTANCE.provideEventHandler());
  }
}

package di.providers;

public final class CourierAuthenticatorProvider implements mi.a_2 {
  public static u4.a_2 provideCourierAuthenticator(k5.b_2 eventHandler) {
    return vg.b_2.c(AppModule.INSTANCE.provideCourierAuthenticator(eventHandler));
  }
}

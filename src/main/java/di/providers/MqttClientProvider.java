package di.providers;

import android.content.Context;

public final class MqttClientProvider implements mi.a_2 {
  public static v4.e_2 provideMqttClient(Context context, k4.a_2 logger, u4.a_2 courierAuthenticator, k5.b_2 eventHandler) {
    return vg.b_2.c(AppModule.INSTANCE.provideMqttClient(context, logger, courierAuthenticator, eventHandler));
  }
}

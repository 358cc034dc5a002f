/*
 * Builds an MQTT client through AppModule from the context, logger, authenticator and event
 * handler; Dagger's precondition throws if the module returns null.
 */
package di.providers;

import android.content.Context;

public final class MqttClientProvider {
  public static com.gojek.mqtt.client.MqttClient provideMqttClient(Context context, com.gojek.courier.logging.ILogger logger, com.gojek.mqtt.auth.Authenticator courierAuthenticator, com.gojek.mqtt.event.EventHandler eventHandler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMqttClient(context, logger, courierAuthenticator, eventHandler));
  }
}

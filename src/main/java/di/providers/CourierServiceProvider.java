/*
 * Gets a CourierService proxy from AppModule over the MQTT client and logger; a null result
 * throws.
 */
package di.providers;

import com.ellelix.partner.common.courier.CourierService;

public final class CourierServiceProvider {
  public static CourierService provideCourierService(com.gojek.mqtt.client.MqttClient mqttClient, com.gojek.courier.logging.ILogger logger) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCourierService(mqttClient, logger));
  }
}

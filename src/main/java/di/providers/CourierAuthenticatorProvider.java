/*
 * Returns AppModule's MQTT authenticator built from the event handler, throwing if it is null.
 */
package di.providers;

public final class CourierAuthenticatorProvider {
  public static com.gojek.mqtt.auth.Authenticator provideCourierAuthenticator(com.gojek.mqtt.event.EventHandler eventHandler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCourierAuthenticator(eventHandler));
  }
}

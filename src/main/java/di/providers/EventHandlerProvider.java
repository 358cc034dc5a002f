/*
 * Returns AppModule's event handler, which logs each MQTT event through Timber.
 */
package di.providers;

public final class EventHandlerProvider {
  public static com.gojek.mqtt.event.EventHandler provideEventHandler() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEventHandler());
  }
}

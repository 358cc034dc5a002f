/*
 * Each create call returns a new authenticator that never alters the options or refreshes
 * credentials, whatever forceRefresh says. It only reports each call.
 */
package mqtt

import com.gojek.mqtt.auth.Authenticator
import com.gojek.mqtt.event.EventHandler
import com.gojek.mqtt.event.MqttEvent
import com.gojek.mqtt.model.MqttConnectOptions

/**
 * The broker takes the user name and password that connectMqtt puts into the connect options, so
 * the options pass unchanged; each use is reported to the event handler.
 */
object AuthenticatorFactory {
    fun create(eventHandler: EventHandler): Authenticator = object : Authenticator {
        override fun authenticate(connectOptions: MqttConnectOptions, forceRefresh: Boolean): MqttConnectOptions {
            // The event carries forceRefresh, so a refresh request still shows up in the event
            // stream.
            eventHandler.onEvent(MqttEvent.AuthenticatorSuccessEvent(forceRefresh))
            return connectOptions
        }
    }
}

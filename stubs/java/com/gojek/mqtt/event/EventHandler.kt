// Stand-in for com.gojek.mqtt.event.EventHandler and MqttEvent (Gojek Courier, not served).
package com.gojek.mqtt.event

interface EventHandler {
    fun onEvent(mqttEvent: MqttEvent)
}

/**
 * Only one event kind exists here, while the library has many.
 */
sealed class MqttEvent {
    data class AuthenticatorSuccessEvent(val forceRefresh: Boolean) : MqttEvent()
}

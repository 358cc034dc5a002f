// Stand-in for com.gojek.mqtt.client.MqttClient (Gojek Courier, not served): the connection the
// app opens and closes, and the topic operations Courier services run on it.
package com.gojek.mqtt.client

import com.gojek.courier.QoS
import com.gojek.mqtt.client.model.ConnectionState
import com.gojek.mqtt.model.MqttConnectOptions

interface MqttClient {
    /** Connects in the background, retrying until connected or disconnect() is called. */
    fun connect(connectOptions: MqttConnectOptions)
    fun disconnect()
    fun getCurrentState(): ConnectionState

    /** Kept across reconnects; sent to the broker whenever connected. */
    fun subscribe(topic: String, qos: QoS)
    fun unsubscribe(topics: List<String>)
    /** False when the message could not be handed to the connection. */
    fun send(topic: String, payload: ByteArray, qos: QoS): Boolean
    /** [topic] may be a filter with wildcards. */
    fun addMessageListener(topic: String, listener: MessageListener)
    fun removeMessageListener(topic: String, listener: MessageListener)

    fun interface MessageListener {
        fun onMessageReceived(topic: String, payload: ByteArray)
    }
}

// Stand-in for com.gojek.mqtt.client.factory.MqttClientFactory (Gojek Courier, not served): makes
// an MqttClient that hands on to Eclipse Paho (PahoMqttClient).
package com.gojek.mqtt.client.factory

import android.content.Context
import com.gojek.mqtt.client.MqttClient
import com.gojek.mqtt.client.PahoMqttClient
import com.gojek.mqtt.client.config.v3.MqttV3Configuration

class MqttClientFactory private constructor() {
    companion object {
        /**
         * The context is ignored here; the library's client makes use of it.
         */
        fun create(context: Context, mqttConfiguration: MqttV3Configuration): MqttClient =
            PahoMqttClient(mqttConfiguration)
    }
}

// Stand-in for com.gojek.mqtt.auth.Authenticator (Gojek Courier, not served): gives the connect
// options to use for each connection attempt.
package com.gojek.mqtt.auth

import com.gojek.mqtt.model.MqttConnectOptions

interface Authenticator {
    fun authenticate(connectOptions: MqttConnectOptions, forceRefresh: Boolean): MqttConnectOptions
}

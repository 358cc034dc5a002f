// Stand-in for the com.gojek.mqtt.model classes (Gojek Courier, not served): connect options,
// server address, keep-alive and the adaptive keep-alive settings.
package com.gojek.mqtt.model

import com.gojek.mqtt.pingsender.AdaptiveMqttPingSender

/**
 * Plain holders for connect settings; the options builder starts with a 60-second keep-alive and
 * throws if no server address was given.
 */
data class ServerUri(val host: String, val port: Int, val scheme: String) {
    override fun toString() = "$scheme://$host:$port"
}

data class KeepAlive(val timeSeconds: Int)

class AdaptiveKeepAliveConfig(
    val lowerBoundMinutes: Int,
    val upperBoundMinutes: Int,
    val stepMinutes: Int,
    val optimalKeepAliveResetLimit: Int,
    val pingSender: AdaptiveMqttPingSender
)

class MqttConnectOptions private constructor(
    val serverUris: List<ServerUri>,
    val clientId: String,
    val username: String,
    val password: String,
    val keepAlive: KeepAlive
) {
    class Builder {
        private var serverUris: List<ServerUri> = emptyList()
        private var clientId = ""
        private var username = ""
        private var password = ""
        private var keepAlive = KeepAlive(60)

        fun serverUris(serverUris: List<ServerUri>) = apply { this.serverUris = serverUris }
        fun clientId(clientId: String) = apply { this.clientId = clientId }
        fun username(username: String) = apply { this.username = username }
        fun password(password: String) = apply { this.password = password }
        fun keepAlive(keepAlive: KeepAlive) = apply { this.keepAlive = keepAlive }
        fun build(): MqttConnectOptions {
            require(serverUris.isNotEmpty()) { "no server uri" }
            return MqttConnectOptions(serverUris, clientId, username, password, keepAlive)
        }
    }
}

// Stand-in for com.gojek.mqtt.client.model.ConnectionState (Gojek Courier, not served).
package com.gojek.mqtt.client.model

enum class ConnectionState {
    INITIALISED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED
}

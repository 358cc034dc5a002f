// Stand-in for com.gojek.courier.QoS (Gojek Courier, not served): the MQTT quality-of-service levels.
package com.gojek.courier

enum class QoS(val value: Int) {
    ZERO(0),
    ONE(1),
    TWO(2)
}

// Stand-in for the com.gojek.courier.annotation annotations (Gojek Courier, not served). A "{name}"
// in a topic is replaced by the argument marked @Path("name").
package com.gojek.courier.annotation

import com.gojek.courier.QoS

/** Publishes the @Data argument on [topic]. */
@Target(AnnotationTarget.FUNCTION)
annotation class Send(val topic: String, val qos: QoS = QoS.ZERO)

/** Subscribes to [topic] and streams what arrives on it. */
@Target(AnnotationTarget.FUNCTION)
annotation class Subscribe(val topic: String, val qos: QoS = QoS.ZERO)

/** Streams what arrives on [topic], without subscribing. */
@Target(AnnotationTarget.FUNCTION)
annotation class Receive(val topic: String)

@Target(AnnotationTarget.FUNCTION)
annotation class Unsubscribe(vararg val topics: String)

@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class Path(val value: String)

@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class Data

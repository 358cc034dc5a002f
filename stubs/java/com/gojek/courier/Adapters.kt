// Stand-in for the adapter types of Gojek Courier (com.gojek.courier, not served): a message
// adapter turns MQTT payloads into objects and back, a stream adapter turns a Stream into the
// type a service method returns.
package com.gojek.courier

import java.lang.reflect.Type

sealed class Message {
    class Bytes(val value: ByteArray) : Message()
}

interface MessageAdapter<T> {
    fun fromMessage(topic: String, message: Message): T
    fun toMessage(topic: String, data: T): Message

    interface Factory {
        /** The adapter for [type], or null when this factory does not handle it. */
        fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*>?
    }
}

/** What arrives on a topic, handed to each observer until it is disposed. */
interface Stream<T> {
    fun subscribe(observer: Observer<T>): Disposable

    fun interface Observer<T> {
        fun onNext(data: T)
    }

    fun interface Disposable {
        fun dispose()
    }
}

interface StreamAdapter<T> {
    fun adapt(stream: Stream<T>): Any

    interface Factory {
        /** The adapter for the return [type], or null when this factory does not handle it. */
        fun create(type: Type): StreamAdapter<Any>?
    }
}

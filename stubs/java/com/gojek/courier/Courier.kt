// Stand-in for com.gojek.courier.Courier (Gojek Courier, not served): create() turns an interface
// annotated with @Send/@Subscribe/@Receive/@Unsubscribe into a live implementation over the
// MqttClient given in the configuration (Eclipse Paho underneath, see MqttClientFactory).
package com.gojek.courier

import com.gojek.courier.annotation.Data
import com.gojek.courier.annotation.Path
import com.gojek.courier.annotation.Receive
import com.gojek.courier.annotation.Send
import com.gojek.courier.annotation.Subscribe
import com.gojek.courier.annotation.Unsubscribe
import com.gojek.courier.logging.ILogger
import com.gojek.mqtt.client.MqttClient
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class Courier(private val configuration: Configuration) {

    class Configuration(
        val client: MqttClient,
        val streamAdapterFactories: List<StreamAdapter.Factory>,
        val messageAdapterFactories: List<MessageAdapter.Factory>,
        val logger: ILogger
    )

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T {
        require(service.isInterface) { "${service.name} is not an interface" }
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { proxy, method, args ->
            val arguments: Array<Any?> = args ?: emptyArray()
            when {
                method.declaringClass != Any::class.java -> invoke(method, arguments)
                method.name == "equals" -> proxy === arguments[0]
                method.name == "hashCode" -> System.identityHashCode(proxy)
                else -> "Courier service ${service.name}"
            }
        } as T
    }

    private fun invoke(method: Method, args: Array<Any?>): Any? {
        val client = configuration.client
        val topicOf = topicResolver(method, args)
        method.getAnnotation(Send::class.java)?.let { send ->
            val index = method.parameterAnnotations.indexOfFirst { list -> list.any { it is Data } }
            require(index >= 0) { "@Send method ${method.name} has no @Data parameter" }
            val topic = topicOf(send.topic)
            val adapter = messageAdapter(method.genericParameterTypes[index], method.parameterAnnotations[index])
            val sent = client.send(topic, (adapter.toMessage(topic, args[index]) as Message.Bytes).value, send.qos)
            return if (method.returnType == Boolean::class.javaPrimitiveType) sent else null
        }
        method.getAnnotation(Subscribe::class.java)?.let { subscribe ->
            val topic = topicOf(subscribe.topic)
            client.subscribe(topic, subscribe.qos)
            return if (method.returnType == Void.TYPE) null else stream(method, topic)
        }
        method.getAnnotation(Receive::class.java)?.let { return stream(method, topicOf(it.topic)) }
        method.getAnnotation(Unsubscribe::class.java)?.let { unsubscribe ->
            client.unsubscribe(unsubscribe.topics.map(topicOf))
            return null
        }
        throw IllegalArgumentException("${method.name} carries no Courier annotation")
    }

    private fun topicResolver(method: Method, args: Array<Any?>): (String) -> String {
        val values = method.parameterAnnotations.withIndex().mapNotNull { (i, list) ->
            list.filterIsInstance<Path>().firstOrNull()?.let { it.value to args[i].toString() }
        }
        return { topic -> values.fold(topic) { acc, (name, value) -> acc.replace("{$name}", value) } }
    }

    private fun stream(method: Method, topic: String): Any {
        val returnType = method.genericReturnType
        val streamAdapter = configuration.streamAdapterFactories.firstNotNullOfOrNull { it.create(returnType) }
            ?: throw IllegalArgumentException("no stream adapter for $returnType")
        var elementType: Type = (returnType as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
            ?: throw IllegalArgumentException("$returnType names no element type")
        if (elementType is WildcardType) elementType = elementType.upperBounds[0]
        val adapter = messageAdapter(elementType, method.annotations)
        val client = configuration.client
        val logger = configuration.logger
        val stream = object : Stream<Any> {
            override fun subscribe(observer: Stream.Observer<Any>): Stream.Disposable {
                val listener = MqttClient.MessageListener { arrivedOn, payload ->
                    val data = try {
                        adapter.fromMessage(arrivedOn, Message.Bytes(payload))
                    } catch (e: RuntimeException) {
                        logger.e(TAG, "dropped a message on $arrivedOn that does not read as $elementType: $e")
                        null
                    }
                    if (data != null) observer.onNext(data)
                }
                client.addMessageListener(topic, listener)
                return Stream.Disposable { client.removeMessageListener(topic, listener) }
            }
        }
        return streamAdapter.adapt(stream)
    }

    @Suppress("UNCHECKED_CAST")
    private fun messageAdapter(type: Type, annotations: Array<Annotation>): MessageAdapter<Any?> =
        configuration.messageAdapterFactories.firstNotNullOfOrNull { it.create(type, annotations) } as MessageAdapter<Any?>?
            ?: throw IllegalArgumentException("no message adapter for $type")

    private companion object {
        const val TAG = "Courier"
    }
}

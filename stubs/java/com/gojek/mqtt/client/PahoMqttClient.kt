// Part of the Gojek Courier stand-in (not served): the MqttClient, over Eclipse Paho's
// MqttAsyncClient. Connect retries per ConnectRetryTimePolicy until it succeeds; Paho reconnects a
// lost connection, after which every kept subscription is sent again; messages that arrive before
// anyone listens on their topic are kept for ExperimentConfigs.incomingMessagesTTLSecs.
package com.gojek.mqtt.client

import com.gojek.courier.QoS
import com.gojek.mqtt.client.config.PersistenceOptions
import com.gojek.mqtt.client.config.v3.MqttV3Configuration
import com.gojek.mqtt.client.model.ConnectionState
import com.gojek.mqtt.model.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.MqttTopic
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import org.eclipse.paho.client.mqttv3.MqttConnectOptions as PahoConnectOptions

internal class PahoMqttClient(private val config: MqttV3Configuration) : MqttClient {
    private val logger = config.logger
    private val lock = Any()
    private val scheduler = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "courier-mqtt").apply { isDaemon = true }
    }
    private val subscriptions = ConcurrentHashMap<String, QoS>()
    private val listeners = CopyOnWriteArrayList<Pair<String, MqttClient.MessageListener>>()
    private val unclaimed = ArrayList<Unclaimed>()

    @Volatile private var state = ConnectionState.INITIALISED
    private var paho: MqttAsyncClient? = null
    private var options: MqttConnectOptions? = null
    private var generation = 0
    private var failedAttempts = 0
    private var retry: ScheduledFuture<*>? = null

    private class Unclaimed(val topic: String, val payload: ByteArray, val arrivedAt: Long)

    override fun getCurrentState(): ConnectionState = state

    override fun connect(connectOptions: MqttConnectOptions) {
        synchronized(lock) {
            closeClient()
            options = connectOptions
            failedAttempts = 0
            state = ConnectionState.CONNECTING
            val current = ++generation
            scheduler.execute { attempt(current, false) }
        }
    }

    override fun disconnect() {
        synchronized(lock) {
            generation++
            options = null
            state = ConnectionState.DISCONNECTING
            closeClient()
            state = ConnectionState.DISCONNECTED
        }
    }

    /** Called with [lock] held. */
    private fun closeClient() {
        retry?.cancel(false)
        retry = null
        val client = paho ?: return
        paho = null
        scheduler.execute {
            try {
                if (client.isConnected) client.disconnect().waitForCompletion(DISCONNECT_WAIT_MS)
            } catch (e: MqttException) {
                logger.w(TAG, "disconnect: $e")
            }
            try {
                client.close(true)
            } catch (e: MqttException) {
                logger.w(TAG, "close: $e")
            }
        }
    }

    private fun attempt(current: Int, forceRefresh: Boolean) {
        val client: MqttAsyncClient
        val pahoOptions: PahoConnectOptions
        synchronized(lock) {
            if (current != generation) return
            val base = options ?: return
            val opts = config.authenticator.authenticate(base, forceRefresh)
            val uri = opts.serverUris[failedAttempts % opts.serverUris.size].toString()
            try {
                client = MqttAsyncClient(uri, opts.clientId, MemoryPersistence(), config.pingSender)
            } catch (e: MqttException) {
                logger.e(TAG, "cannot make a client for $uri: $e")
                state = ConnectionState.DISCONNECTED
                return
            }
            val persistence = config.persistenceOptions
            if (persistence is PersistenceOptions.PahoPersistenceOptions) {
                client.setBufferOpts(DisconnectedBufferOptions().apply {
                    isBufferEnabled = true
                    bufferSize = persistence.bufferCapacity
                    isPersistBuffer = persistence.isPersistenceEnabled
                    isDeleteOldestMessages = true
                })
            }
            client.setCallback(Callback(current))
            pahoOptions = PahoConnectOptions().apply {
                if (opts.username.isNotEmpty()) userName = opts.username
                if (opts.password.isNotEmpty()) password = opts.password.toCharArray()
                keepAliveInterval = opts.keepAlive.timeSeconds
                connectionTimeout = config.experimentConfigs.inactivityTimeoutSeconds
                isCleanSession = true
                isAutomaticReconnect = true
            }
            paho = client
            logger.i(TAG, "connecting to $uri as ${opts.clientId}")
        }
        try {
            client.connect(pahoOptions, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {}
                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) =
                    connectFailed(current, client, exception)
            })
        } catch (e: MqttException) {
            connectFailed(current, client, e)
        }
    }

    private fun connectFailed(current: Int, client: MqttAsyncClient, exception: Throwable) {
        synchronized(lock) {
            if (current != generation) return
            if (paho === client) paho = null
            failedAttempts++
            val waitSecs = config.connectRetryTimePolicy.getConnRetryTimeSecs(failedAttempts)
            logger.w(TAG, "connect failed ($exception), next attempt in $waitSecs s")
            retry = scheduler.schedule({ attempt(current, true) }, waitSecs.toLong(), TimeUnit.SECONDS)
        }
        scheduler.execute {
            try {
                client.close(true)
            } catch (e: MqttException) {
                logger.w(TAG, "close: $e")
            }
        }
    }

    private inner class Callback(private val current: Int) : MqttCallbackExtended {
        override fun connectComplete(reconnect: Boolean, serverURI: String) {
            synchronized(lock) {
                if (current != generation) return
                failedAttempts = 0
                state = ConnectionState.CONNECTED
            }
            logger.i(TAG, "connected to $serverURI")
            subscriptions.forEach { (topic, qos) -> sendSubscribe(topic, qos, 0) }
        }

        override fun connectionLost(cause: Throwable?) {
            synchronized(lock) {
                if (current == generation) state = ConnectionState.CONNECTING
            }
            logger.w(TAG, "connection lost: $cause")
        }

        override fun messageArrived(topic: String, message: MqttMessage) = deliver(topic, message.payload)

        override fun deliveryComplete(token: IMqttDeliveryToken) {}
    }

    override fun subscribe(topic: String, qos: QoS) {
        subscriptions[topic] = qos
        if (state == ConnectionState.CONNECTED) sendSubscribe(topic, qos, 0)
    }

    private fun sendSubscribe(topic: String, qos: QoS, failedAttempts: Int) {
        val client = synchronized(lock) { paho } ?: return
        val retryOrGiveUp = { reason: String ->
            val failed = failedAttempts + 1
            if (subscriptions[topic] != qos) {
                // unsubscribed or subscribed again meanwhile
            } else if (config.subscriptionRetryPolicy.shouldRetry(failed)) {
                logger.w(TAG, "subscribe $topic failed ($reason), trying again")
                scheduler.schedule({ sendSubscribe(topic, qos, failed) }, 1, TimeUnit.SECONDS)
            } else {
                logger.e(TAG, "subscribe $topic failed ($reason), giving up")
            }
        }
        try {
            client.subscribe(topic, qos.value, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    if (asyncActionToken.grantedQos?.firstOrNull() == REFUSED) retryOrGiveUp("refused")
                    else logger.i(TAG, "subscribed to $topic")
                }

                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                    retryOrGiveUp(exception.toString())
                }
            })
        } catch (e: MqttException) {
            retryOrGiveUp(e.toString())
        }
    }

    override fun unsubscribe(topics: List<String>) {
        topics.forEach { subscriptions.remove(it) }
        val client = synchronized(lock) { paho } ?: return
        if (state != ConnectionState.CONNECTED) return
        try {
            client.unsubscribe(topics.toTypedArray())
        } catch (e: MqttException) {
            logger.w(TAG, "unsubscribe $topics: $e")
        }
    }

    override fun send(topic: String, payload: ByteArray, qos: QoS): Boolean {
        val client = synchronized(lock) { paho }
        if (client == null) {
            logger.w(TAG, "not connected, dropped a message for $topic")
            return false
        }
        return try {
            client.publish(topic, payload, qos.value, false)
            true
        } catch (e: MqttException) {
            logger.w(TAG, "dropped a message for $topic: $e")
            false
        }
    }

    override fun addMessageListener(topic: String, listener: MqttClient.MessageListener) {
        listeners.add(topic to listener)
        val waiting = synchronized(unclaimed) {
            dropExpired()
            unclaimed.filter { MqttTopic.isMatched(topic, it.topic) }.also { unclaimed.removeAll(it.toSet()) }
        }
        waiting.forEach { listener.onMessageReceived(it.topic, it.payload) }
    }

    override fun removeMessageListener(topic: String, listener: MqttClient.MessageListener) {
        listeners.remove(topic to listener)
    }

    private fun deliver(topic: String, payload: ByteArray) {
        val matching = listeners.filter { MqttTopic.isMatched(it.first, topic) }
        if (matching.isEmpty()) {
            synchronized(unclaimed) {
                dropExpired()
                unclaimed.add(Unclaimed(topic, payload, System.currentTimeMillis()))
            }
        }
        matching.forEach { it.second.onMessageReceived(topic, payload) }
    }

    /** Called with [unclaimed] held. */
    private fun dropExpired() {
        val oldest = System.currentTimeMillis() - config.experimentConfigs.incomingMessagesTTLSecs * 1000
        unclaimed.removeAll { it.arrivedAt < oldest }
    }

    private companion object {
        const val TAG = "MqttClient"
        const val DISCONNECT_WAIT_MS = 2000L
        const val REFUSED = 0x80
    }
}

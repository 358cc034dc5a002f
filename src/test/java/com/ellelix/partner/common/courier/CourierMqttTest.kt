package com.ellelix.partner.common.courier

import app.model.NewRideRequest
import com.ellelix.partner.common.data.remote.repositories.courier.CourierRepository
import com.gojek.courier.Courier
import com.gojek.courier.logging.ILogger
import com.gojek.courier.streamadapter.coroutines.CoroutinesStreamAdapterFactory
import com.gojek.mqtt.client.MqttClient
import com.gojek.mqtt.client.config.ExperimentConfigs
import com.gojek.mqtt.client.config.PersistenceOptions
import com.gojek.mqtt.client.config.v3.MqttV3Configuration
import com.gojek.mqtt.client.factory.MqttClientFactory
import com.gojek.mqtt.client.model.ConnectionState
import com.gojek.mqtt.event.EventHandler
import com.gojek.mqtt.model.AdaptiveKeepAliveConfig
import com.gojek.mqtt.model.KeepAlive
import com.gojek.mqtt.model.MqttConnectOptions
import com.gojek.mqtt.model.ServerUri
import com.gojek.mqtt.policies.connectretrytime.ConnectRetryTimeConfig
import com.gojek.mqtt.policies.connectretrytime.ConnectRetryTimePolicy
import com.gojek.mqtt.policies.subscriptionretry.SubscriptionRetryConfig
import com.gojek.mqtt.policies.subscriptionretry.SubscriptionRetryPolicy
import com.gojek.workmanager.pingsender.WorkManagerPingSenderConfig
import com.gojek.workmanager.pingsender.WorkPingSenderFactory
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mqtt.AuthenticatorFactory
import org.eclipse.paho.client.mqttv3.MqttClient as PahoClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.ServerSocket
import java.util.Properties
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/** CourierService over the Paho-based MqttClient, against a real broker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CourierMqttTest {
    private val broker = Server()
    private var port = 0
    private lateinit var client: MqttClient
    private lateinit var peer: PahoClient

    @Before
    fun setUp() {
        port = ServerSocket(0).use { it.localPort }
        broker.startServer(MemoryConfig(Properties().apply {
            setProperty("host", "localhost")
            setProperty("port", port.toString())
            setProperty("websocket_port", "disabled")
            setProperty("allow_anonymous", "true")
            setProperty("persistence_enabled", "false")
        }))
        peer = PahoClient("tcp://localhost:$port", "peer", MemoryPersistence()).apply { connect() }
    }

    @After
    fun tearDown() {
        client.disconnect()
        peer.disconnect()
        broker.stopServer()
    }

    /** Built the way di/providers/AppModule builds the app's client and service. */
    private fun connectRepository(): CourierRepository {
        val context = RuntimeEnvironment.getApplication()
        val logger = object : ILogger {
            override fun v(tag: String, msg: String) = println("$tag: $msg")
            override fun d(tag: String, msg: String, tr: Throwable) = println("$tag: $msg $tr")
            override fun i(tag: String, msg: String) = println("$tag: $msg")
            override fun w(tag: String, msg: String) = println("$tag: $msg")
            override fun e(tag: String, msg: String) = println("$tag: $msg")
        }
        val events = object : EventHandler {
            override fun onEvent(mqttEvent: com.gojek.mqtt.event.MqttEvent) = println(mqttEvent)
        }
        val pingSenders = WorkPingSenderFactory.Companion
        client = MqttClientFactory.create(context, MqttV3Configuration(
            ConnectRetryTimePolicy(ConnectRetryTimeConfig()),
            SubscriptionRetryPolicy(SubscriptionRetryConfig(10)),
            logger,
            AuthenticatorFactory.create(events),
            pingSenders.createMqttPingSender(context, WorkManagerPingSenderConfig()),
            PersistenceOptions.PahoPersistenceOptions(100, false),
            ExperimentConfigs(
                AdaptiveKeepAliveConfig(1, 9, 2, 10, pingSenders.createAdaptiveMqttPingSender(context, WorkManagerPingSenderConfig())),
                30, 45, 60L, 10L
            )
        ))
        val service = Courier(Courier.Configuration(
            client, listOf(CoroutinesStreamAdapterFactory()), listOf(pe.b_2()), logger
        )).create(CourierService::class.java)
        client.connect(MqttConnectOptions.Builder().serverUris(listOf(ServerUri("localhost", port, "tcp")))
            .username("localhost").password("").clientId("7-${System.nanoTime()}").keepAlive(KeepAlive(60)).build())
        val deadline = System.currentTimeMillis() + 15000
        while (client.getCurrentState() != ConnectionState.CONNECTED && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(ConnectionState.CONNECTED, client.getCurrentState())
        return CourierRepository(service)
    }

    @Test
    fun receivesRideRequestPublishedOnTheSubscribedTopic() = runBlocking {
        val repository = connectRepository()
        val topic = "partner/7/requests"
        repository.subscribe(topic)
        val json = """{"id":"42","s_address":"MG Road","estimated_fare":"120","tips":5.5}"""
        // the broker has the subscription only after its acknowledgement: publish until it arrives
        val publisher = launch {
            while (true) {
                peer.publish(topic, json.toByteArray(), 1, false)
                delay(200)
            }
        }
        val request: NewRideRequest = withTimeout(15000) { repository.receive(topic).first() }
        publisher.cancel()
        assertEquals("42", request.id)
        assertEquals("MG Road", request.sAddress)
        assertEquals("120", request.estimatedFare)
        assertEquals(5.5, request.tips, 0.0)
    }

    @Test
    fun publishReachesAnotherSubscriber() {
        val repository = connectRepository()
        val topic = "partner/7/location"
        val arrived = ArrayBlockingQueue<ByteArray>(1)
        peer.subscribe(topic, 1) { _, message -> arrived.offer(message.payload) }
        val fix = """{"provider_id":7,"latitude":12.97,"longitude":77.59}""".toByteArray()
        repository.publish(topic, fix)
        assertArrayEquals(fix, arrived.poll(15, TimeUnit.SECONDS))
    }
}

/*
 * Checks what the live location service does with location fixes once a driver is online. Both
 * tests log in, go online through Home, wait for the server to report the driver active, and then
 * start the service. The first subscribes its own MQTT client on the stub broker to the driver's
 * location topic and waits for a fix's JSON. The second moves a ride to PICKEDUP and checks which
 * fixes Home's view model returns as trip points.
 */
package com.ellelix.partner.livelocation

import com.ellelix.partner.App
import com.ellelix.partner.home.HomeStub
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LiveLocationServiceTest {

    @Test
    fun locationFixIsPublishedOnTheDriversTopic() {
        val driver = HomeStub.loginNewDriver()
        val home = HomeStub.launchHome().get()
        home.binding.appBar.contentHome.btnGoOfflineOnline.performClick()
        HomeStub.waitFor { HomeStub.trips(driver)["service_status"].asString == "active" }
        val fixes = LinkedBlockingQueue<String>()
        // A separate client with in-memory persistence connects to the stub server's broker port
        // and listens for the app's messages.
        val listener = MqttClient("tcp://localhost:${HomeStub.server.mqttPort()}", "test-listener", MemoryPersistence())
        listener.connect()
        listener.subscribe("partner/${driver["id"].asString}/location") { _, message -> fixes.add(String(message.payload)) }

        HomeStub.runStartedLiveLocationService()
        HomeStub.fix(13.05, 80.25)
        var fix: String? = null
        // Each try blocks for up to 50 ms on the queue. The message kept is the first one
        // received.
        HomeStub.waitFor { fix = fixes.poll(50, TimeUnit.MILLISECONDS); fix != null }
        // Only the latitude is compared, to within 1e-9 of the fix sent.
        assertEquals(13.05, JSONObject(fix!!).getDouble("latitude"), 1e-9)
        listener.disconnect()
    }

    @Test
    fun tripPointsAreKeptWhileTheRiderIsOnBoard() {
        val driver = HomeStub.loginNewDriver()
        val token = driver["access_token"].asString
        val home = HomeStub.launchHome().get()
        home.binding.appBar.contentHome.btnGoOfflineOnline.performClick()
        HomeStub.waitFor { HomeStub.trips(driver)["service_status"].asString == "active" }
        HomeStub.runStartedLiveLocationService()
        val ride = HomeStub.requestRide(driver)["id"].asString
        HomeStub.call("POST", "api/provider/trips/$ride/accept", token, "request_id" to "")
        HomeStub.call("POST", "api/provider/trips/$ride", token, "status" to "ARRIVED")
        HomeStub.fix(13.085, 80.21) // at the pickup, before the rider is on board: not a trip point
        HomeStub.call("POST", "api/provider/trips/$ride", token, "status" to "PICKEDUP")
        // The fix at the pickup is sent before PICKEDUP. The test waits for the app's stored
        // request to read PICKEDUP, so only later fixes are expected as points.
        home.refresh()
        HomeStub.waitFor { App.instance.lastRequestDatum?.status == "PICKEDUP" }

        HomeStub.fix(13.06, 80.22)
        HomeStub.fix(13.04, 80.23)
        var points = emptyList<String>()
        // getDistanceLatLongs answers through a callback, so it is asked again on each pass until
        // two points arrive. Points are "lat,lng" strings in the order the fixes were sent.
        HomeStub.waitFor { home.viewModel.getDistanceLatLongs({ points = it }, {}); points.size >= 2 }
        assertEquals(listOf("13.06,80.22", "13.04,80.23"), points)
    }
}

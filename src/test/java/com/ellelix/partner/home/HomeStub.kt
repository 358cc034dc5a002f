/*
 * All tests in a run share one stub server. Each test gets a fresh driver from loginNewDriver,
 * whose reply supplies the token that call and trips send. Tests let main-looper work and network
 * replies settle through waitFor. fix and runStartedLiveLocationService drive the location side.
 */
package com.ellelix.partner.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import app.prefs.Preferences
import com.ellelix.partner.livelocation.LiveLocationService
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.time.Duration

/** The stub server, a driver logged in on it as the app keeps a login, and waiting on the app. */
internal object HomeStub {
    /**
     * Lazy, so the server starts on first use and is then reused. Its ports are read back through
     * port() and mqttPort() instead of being fixed.
     */
    private val started: StubServer by lazy { StubServer.start(0, 0) }

    /** The server, with the app's hosts pointed at it again (other test classes start their own). */
    val server: StubServer
        get() = started.also {
            System.setProperty("partner.backend.url", "http://localhost:${it.port()}/")
            System.setProperty("partner.maps.url", "http://localhost:${it.port()}/")
            System.setProperty("partner.avatar.url", "http://localhost:${it.port()}/")
        }
    private val http = OkHttpClient()
    /**
     * Added to the nanoTime digits so that two logins close together in time still get different
     * numbers.
     */
    private var next = 0

    /** Calls the stub server as a rider app or the driver (with a token) would. */
    fun call(method: String, path: String, token: String? = null, vararg form: Pair<String, Any>): JsonObject {
        // GET sends no body. Other methods send a form whose values are all converted to strings:
        // for example, 13.085 becomes "13.085" and true becomes "true".
        val body = if (method == "GET") null
        else FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v.toString()) } }.build()
        val request = Request.Builder().url("http://localhost:${server.port()}/$path").method(method, body)
        // The Bearer header is sent only when a token is given; stub routes such as stub/rides are
        // called without one.
        token?.let { request.header("Authorization", "Bearer $it") }
        // The reply body must be a JSON object. use closes the response once the body is read.
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Registers a new driver, stores its login in Preferences and grants the app's permissions. */
    fun loginNewDriver(): JsonObject {
        Preferences.clearAppPrefs() // kept by Preferences from an earlier test's app
        // "98765" plus five digits: for example, nanoTime % 100000 of 42 with next at 0 gives
        // "9876500042".
        val mobile = "98765" + (System.nanoTime() % 100000 + next++).toString().padStart(5, '0')
        val driver = call(
            "POST", "api/provider/register", null, "first_name" to "Test", "last_name" to "Driver",
            "mobile" to mobile, "country_code" to "+91", "password" to "123456",
            "password_confirmation" to "123456", "service_type" to 1, "city_id" to 1, "device_type" to "android"
        )
        // Stores the register reply's token and id, along with the mobile number, as a login would
        // leave them.
        Preferences.setAccessToken(driver["access_token"].asString)
        Preferences.setLoggedIn("true")
        Preferences.setDriverId(driver["id"].asInt)
        Preferences.setMobile(mobile)
        // MQTT goes to the stub server's broker port. A test may overwrite the port afterwards, as
        // the failed-connect test does.
        Preferences.setMqttHost("localhost")
        Preferences.setMqttPort(server.mqttPort())
        Preferences.setPublishTopic1("partner/{provider_id}/location")
        Preferences.setPublishTopic2("partner/{provider_id}/requests")
        // Granted up front, so location and notification requests need no dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS
        )
        return driver
    }

    /** The driver's state on the server (its trip call). */
    fun trips(driver: JsonObject) = call("GET", "api/provider/trips", driver["access_token"].asString)

    /** A rider's request offered to this driver; returns the ride. */
    fun requestRide(driver: JsonObject) = call(
        "POST", "stub/rides", null, "provider_mobile" to driver["mobile"].asString,
        "s_address" to "Anna Nagar", "s_latitude" to 13.085, "s_longitude" to 80.21,
        "d_address" to "T Nagar", "d_latitude" to 13.04, "d_longitude" to 80.23, "mobile" to "9000000001"
    )

    /** The live-location service that Home started on going online, run as the system would. */
    fun runStartedLiveLocationService() {
        var intent: Intent? = null
        // Takes the next service start the app made, waiting up to 10 s for one.
        waitFor(10000) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.also { intent = it } != null }
        check(intent!!.component?.className == LiveLocationService::class.java.name) { "not the live-location service: $intent" }
        val gps = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        // Counts the listeners before the service starts, so the wait below sees the service's own
        // request rather than earlier ones.
        val listeners = gps.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size
        // Created from the captured intent and given start id 1.
        Robolectric.buildService(LiveLocationService::class.java, intent).create().startCommand(0, 1)
        waitFor { gps.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size > listeners } // it asked for fixes
    }

    /** A GPS fix, as the device reports it, once the app's update interval (5 s) has passed. */
    fun fix(latitude: Double, longitude: Double) {
        // Advances the main looper 6 s before the fix; a shorter idle would leave the fix inside
        // the update interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.time = System.currentTimeMillis()
            // Both clocks are stamped, so the fix carries current times on each.
            it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** Home as the app opens it after login. */
    fun launchHome(): ActivityController<HomeActivity> = Robolectric.buildActivity(
        HomeActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("is_from_login", true)
    ).setup()

    /**
     * Runs the main looper until the condition holds, its clock at twice the real pace, so that the
     * app's own windows (go-online waits 40 s for MQTT) stay longer than a loaded machine's connect.
     */
    fun waitFor(timeoutMs: Long = 45000, condition: () -> Boolean) {
        // The deadline uses the wall clock, not the looper's clock, so a stuck condition fails
        // after timeoutMs of real time.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            // A missed deadline ends the test with IllegalStateException instead of looping
            // forever.
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }
}

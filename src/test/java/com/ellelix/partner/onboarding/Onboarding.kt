/*
 * Helpers shared by the onboarding tests, built around one stub server for the whole run. Every
 * read of server points the app's backend property at that server again, so any helper that
 * touches it undoes a URL another test class set. waitUntil pumps the main looper while network
 * replies arrive on other threads. otpScreenFor and nextStarted use it to follow the screens the
 * app opens, and registerDriver creates a driver directly over HTTP.
 */
package com.ellelix.partner.onboarding

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import com.ellelix.partner.R
import com.ellelix.partner.mobilenumber.MobileNumberActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** What the onboarding tests share: one stub server, waiting for the app, a driver made on the server. */
object Onboarding {
    /**
     * Lazy, so the server starts only once and only when first needed.
     */
    private val started: StubServer by lazy { StubServer.start(0, 0) }

    /** The server, with the app's backend pointed at it again (other test classes start their own). */
    val server: StubServer
        get() = started.also { System.setProperty("partner.backend.url", "http://localhost:${it.port()}/") }

    /** Runs the main looper until [done] holds (network replies arrive on other threads). */
    fun waitUntil(done: () -> Boolean) {
        // The wait gives up after 15 seconds with an AssertionError. Between checks it sleeps 20
        // ms so replies on other threads can land.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            // Idling first runs any posted work, so done sees its effects on every pass.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

    /** The next activity the app started, waiting for it. */
    fun nextStarted(): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the result is kept inside the
        // check instead of being read a second time.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { next = it } != null }
        return next!!
    }

    /** Enters [phone] on the mobile-number screen and taps next: the OTP screen it opens. */
    fun otpScreenFor(phone: String): Intent {
        // Read only for its getter, which sets the backend URL before the screen is built.
        server
        // a phone has an ANDROID_ID (the app's device id); Robolectric's has none
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        val screen = Robolectric.buildActivity(MobileNumberActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.tiet_phone_number).setText(phone)
        screen.findViewById<View>(R.id.fab_next).performClick()
        return nextStarted()
    }

    /** Registers a driver on the stub server, as another phone would, so that [mobile] is known. */
    fun registerDriver(mobile: String) {
        // Only the values are URL-encoded; the keys are joined as they are, as key=value pairs
        // separated by &.
        val form = mapOf("first_name" to "Known", "last_name" to ".", "mobile" to mobile, "country_code" to "+91",
            "password" to "123456", "password_confirmation" to "123456", "service_type" to "1", "city_id" to "1",
            "device_id" to "other", "device_token" to "", "device_type" to "android", "login_by" to "manual")
            .entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        val c = URL("http://localhost:${server.port()}/api/provider/register").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        // Any answer other than 200 fails the calling test at once, with the status in the
        // message.
        check(c.responseCode == 200) { "register answered ${c.responseCode}" }
    }
}

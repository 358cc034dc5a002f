/*
 * Checks the OTP screen: that phone sign-in logs in a registered driver, stores the session in
 * Preferences, sends the messaging token and opens Home, and that resend tries again after a
 * failed send. Preferences are cleared before each test, so each one starts as a fresh install.
 */
package com.ellelix.partner.otpverification

import android.content.Intent
import android.os.Looper
import android.view.View
import app.prefs.Preferences
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeActivity
import com.ellelix.partner.onboarding.Onboarding
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OTPVerificationActivityTest {

    @Before
    fun freshInstall() = Preferences.clearAppPrefs()

    @Test
    fun codeFromPhoneAuthLogsInAndOpensHome() {
        Onboarding.registerDriver("9000000011")
        // The OTP screen is built from the intent the mobile-number screen started. The test types
        // no code and expects sign-in to finish and open Home.
        Robolectric.buildActivity(OTPVerificationActivity::class.java, Onboarding.otpScreenFor("9000000011")).setup()

        assertEquals(HomeActivity::class.java.name, Onboarding.nextStarted().component!!.className)
        assertNotEquals("", Preferences.accessToken)
        assertNotEquals(0, Preferences.userId)
        assertEquals("true", Preferences.loggedIn)
        assertEquals("9000000011", Preferences.mobile)
        // a first sign-in on this install still sends the messaging token
        val profile = URL("http://localhost:${Onboarding.server.port()}/api/provider/profile").openConnection()
        profile.setRequestProperty("Authorization", "Bearer ${Preferences.accessToken}")
        // The profile the server holds for this token carries the device token the app sent.
        val device = JsonParser.parseString(profile.getInputStream().reader().readText()).asJsonObject["device"].asJsonObject
        assertNotEquals("", Preferences.deviceToken)
        // The token stored on the phone and the one on the server must match.
        assertEquals(Preferences.deviceToken, device["token"].asString)
    }

    @Test
    fun resendAfterAFailedSendTriesAgain() {
        // Built directly with a two-digit number, which the send is expected to reject.
        val intent = Intent(RuntimeEnvironment.getApplication(), OTPVerificationActivity::class.java)
            .putExtra("country_code", "+91").putExtra("country_iso_code", "IN")
            .putExtra("mobile_number", "12").putExtra("type", "login")
        val screen = Robolectric.buildActivity(OTPVerificationActivity::class.java, intent).setup().get()
        // Runs the clock 31 seconds past the resend timer, so the resend link accepts the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)) // the resend timer
        // Clears the toast from the first failed send, so the latest toast must come from the
        // resend.
        ShadowToast.reset()
        screen.findViewById<View>(R.id.mtv_resend_otp).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("The format of the phone number provided is incorrect.", ShadowToast.getTextOfLatestToast())
    }
}

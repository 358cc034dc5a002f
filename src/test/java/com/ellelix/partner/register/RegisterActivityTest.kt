/*
 * Robolectric tests of the registration screen that follows phone sign-in for a new number. Each
 * test starts from cleared preferences. It drives the OTP screen until that screen starts
 * Register, then fills the form through the drop-downs and the next button. The first test follows
 * the successful path to Home and reads the saved profile back from the stub server with the
 * stored access token. The second leaves the city unset and checks the toast that blocks the next
 * step.
 */
package com.ellelix.partner.register

import android.widget.AutoCompleteTextView
import android.widget.EditText
import app.prefs.Preferences
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeActivity
import com.ellelix.partner.onboarding.Onboarding
import com.ellelix.partner.otpverification.OTPVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {

    @Before
    fun freshInstall() = Preferences.clearAppPrefs()

    /**
     * Asserting on the started intent first makes a wrong onboarding route fail here, not later as
     * a missing view. The wait on the service-type adapter matters because its items arrive later:
     * picking row 0 before then would index an empty list. The name is filled here so that each
     * test varies only the city and the service type.
     */
    private fun open(mobile: String): RegisterActivity {
        // a new number: the OTP screen signs in with the phone-auth code and opens Register
        Robolectric.buildActivity(OTPVerificationActivity::class.java, Onboarding.otpScreenFor(mobile)).setup()
        val intent = Onboarding.nextStarted()
        assertEquals(RegisterActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        val types = screen.findViewById<AutoCompleteTextView>(R.id.mactv_service_type)
        Onboarding.waitUntil { (types.adapter?.count ?: 0) > 0 }
        screen.findViewById<EditText>(R.id.tiet_full_name).setText("Ravi Kumar")
        return screen
    }

    /** A tap on row [position] of the drop-down. */
    private fun pick(field: AutoCompleteTextView, position: Int) =
        field.onItemClickListener.onItemClick(null, null, position, position.toLong())

    @Test
    fun registersWithSettingsAndOpensHome() {
        val screen = open("9000000021")
        pick(screen.findViewById(R.id.mactv_service_type), 0) // the settings list Novo Auto first
        val city = screen.findViewById<AutoCompleteTextView>(R.id.actv_select_city)
        city.setText("Ben") // the list narrows to Bengaluru, the second city
        Onboarding.waitUntil { city.adapter.count == 1 }
        pick(city, 0)
        screen.findViewById<android.view.View>(R.id.fab_next).performClick()

        assertEquals(HomeActivity::class.java.name, Onboarding.nextStarted().component!!.className)
        // The token and the logged-in flag are what a later launch checks to go straight to Home,
        // as the splash test's logged-in case shows.
        assertNotEquals("", Preferences.accessToken)
        assertEquals("true", Preferences.loggedIn)
        // The profile is read through the stub server's own port with the stored token, so the
        // check covers what the server received, not just what the screen shows.
        val profile = URL("http://localhost:${Onboarding.server.port()}/api/provider/profile").openConnection()
        profile.setRequestProperty("Authorization", "Bearer ${Preferences.accessToken}")
        val text = profile.getInputStream().reader().readText()
        assertTrue(text.contains("\"city\":\"Bengaluru\""))
        assertTrue(text.contains("\"name\":\"Novo Auto\""))
    }

    @Test
    fun withoutCityOrServiceTypeAsksForThem() {
        val screen = open("9000000022")
        // Only the service type is chosen, so the empty city alone must block the next step.
        pick(screen.findViewById(R.id.mactv_service_type), 0)
        screen.findViewById<android.view.View>(R.id.fab_next).performClick()
        assertEquals("Please Select City/Service", ShadowToast.getTextOfLatestToast())
    }
}

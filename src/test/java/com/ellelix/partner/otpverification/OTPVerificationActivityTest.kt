package com.ellelix.partner.otpverification

import app.prefs.Preferences
import com.ellelix.partner.home.HomeActivity
import com.ellelix.partner.onboarding.Onboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OTPVerificationActivityTest {

    @Before
    fun freshInstall() = Preferences.clearAppPrefs()

    @Test
    fun codeFromPhoneAuthLogsInAndOpensHome() {
        Onboarding.registerDriver("9000000011")
        Robolectric.buildActivity(OTPVerificationActivity::class.java, Onboarding.otpScreenFor("9000000011")).setup()

        assertEquals(HomeActivity::class.java.name, Onboarding.nextStarted().component!!.className)
        assertNotEquals("", Preferences.accessToken)
        assertNotEquals(0, Preferences.userId)
        assertEquals("true", Preferences.loggedIn)
        assertEquals("9000000011", Preferences.mobile)
    }
}

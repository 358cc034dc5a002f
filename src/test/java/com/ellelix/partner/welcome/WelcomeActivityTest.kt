/*
 * Checks that the get-started button on the welcome screen opens the mobile-number screen when
 * one-tap sign-in does not take over, reading the started intent through Onboarding.nextStarted.
 */
package com.ellelix.partner.welcome

import com.ellelix.partner.R
import com.ellelix.partner.mobilenumber.MobileNumberActivity
import com.ellelix.partner.onboarding.Onboarding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    @Test
    fun getStartedWithoutOneTapSignInOpensMobileNumber() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.findViewById<android.view.View>(R.id.mbtn_get_started).performClick()
        assertEquals(MobileNumberActivity::class.java.name, Onboarding.nextStarted().component!!.className)
    }
}

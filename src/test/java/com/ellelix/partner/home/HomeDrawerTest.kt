/*
 * Drives Home's navigation drawer through its menu item actions and checks where each item leads:
 * the trips screen, or logout to the welcome screen.
 */
package com.ellelix.partner.home

import app.prefs.Preferences
import com.ellelix.partner.R
import com.ellelix.partner.trips.TripsActivity
import com.ellelix.partner.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeDrawerTest {

    @Test
    fun drawerItemOpensItsScreen() {
        HomeStub.loginNewDriver()
        val home = HomeStub.launchHome().get()

        home.binding.navigationView.menu.performIdentifierAction(R.id.nav_your_trips, 0)
        assertEquals(TripsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutEndsTheSessionAndOpensWelcome() {
        val driver = HomeStub.loginNewDriver()
        val home = HomeStub.launchHome().get()

        home.binding.navigationView.menu.performIdentifierAction(R.id.nav_logout, 0)
        // Home finishes asynchronously, so the checks below first wait until it is finishing.
        HomeStub.waitFor { home.isFinishing }
        assertEquals(WelcomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals("", Preferences.getLoggedIn())
        // The server's trip call now answers the old token with an error, which shows the logout
        // also ended the session on the server.
        assertTrue(HomeStub.trips(driver).has("error"))
    }
}

/*
 * Checks where the launcher activity sends a fresh install and a logged-in user, starting it as
 * the system would from the manifest's launch intent. Preferences are cleared before each test, so
 * the first case also shows which MQTT settings a first launch stores from the remote-config
 * defaults.
 */
package com.ellelix.partner.splash

import android.app.Activity
import app.prefs.Preferences
import com.ellelix.partner.home.HomeActivity
import com.ellelix.partner.onboarding.Onboarding
import com.ellelix.partner.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun freshInstall() = Preferences.clearAppPrefs()

    /** Starts the activity the manifest names as launcher. */
    private fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // Resolving the launcher through the package manager keeps these tests valid if the
        // manifest names a different start class.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        Robolectric.buildActivity(launcher, intent).setup()
    }

    @Test
    fun newInstallGoesToWelcomeWithMqttSettingsSaved() {
        launch()
        assertEquals(WelcomeActivity::class.java.name, Onboarding.nextStarted().component!!.className)
        // the remote-config defaults' mqtt_config
        assertEquals("localhost", Preferences.mqttHost)
        assertEquals(1883, Preferences.mqttPort)
        assertEquals("partner/{provider_id}/location", Preferences.publishTopic1)
        assertEquals("partner/{provider_id}/requests", Preferences.publishTopic2)
    }

    @Test
    fun loggedInGoesToHome() {
        // Only this flag is set; every other preference stays cleared.
        Preferences.loggedIn = "true"
        launch()
        assertEquals(HomeActivity::class.java.name, Onboarding.nextStarted().component!!.className)
    }
}

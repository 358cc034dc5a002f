/*
 * Sets both the session values and the device identity, clears the prefs, then checks that only
 * the session values were reset.
 */
package app.prefs

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    /** Logout clears the app's prefs; the device id and token (kept apart) must stay for the next login. */
    @Test
    fun clearingTheAppPrefsKeepsTheDeviceIdentity() {
        Preferences.deviceId = "device-1"
        Preferences.deviceToken = "token-1"
        Preferences.accessToken = "secret"
        Preferences.loggedIn = "true"

        Preferences.clearAppPrefs()

        // Cleared values read back as empty strings, not null, which is what the app's login
        // checks compare against.
        assertEquals("", Preferences.loggedIn)
        assertEquals("", Preferences.accessToken)
        assertEquals("device-1", Preferences.deviceId)
        assertEquals("token-1", Preferences.deviceToken)
    }
}

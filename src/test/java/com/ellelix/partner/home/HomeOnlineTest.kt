package com.ellelix.partner.home

import app.prefs.Preferences
import com.ellelix.partner.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class HomeOnlineTest {

    @Test
    fun goesOnlineThenOffline() {
        val driver = HomeStub.loginNewDriver()
        val home = HomeStub.launchHome().get()
        val sheet = home.binding.appBar.contentHome

        sheet.btnGoOfflineOnline.performClick()
        HomeStub.waitFor { HomeStub.trips(driver)["service_status"].asString == "active" }
        HomeStub.waitFor { sheet.mtvOnline.text == home.getString(R.string.you_are_online) }

        sheet.btnGoOfflineOnline.performClick()
        HomeStub.waitFor { HomeStub.trips(driver)["service_status"].asString == "offline" }
        HomeStub.waitFor { sheet.mtvOnline.text == home.getString(R.string.you_are_offline) }
    }

    @Test
    fun goOnlineFailsWhenMqttDoesNotConnect() {
        val driver = HomeStub.loginNewDriver()
        Preferences.setMqttPort(ServerSocket(0).use { it.localPort })
        val home = HomeStub.launchHome().get()

        home.binding.appBar.contentHome.btnGoOfflineOnline.performClick()
        HomeStub.waitFor(60000) { ShadowToast.getTextOfLatestToast() == "Failed to connect !! Please try again" }
        assertEquals("offline", HomeStub.trips(driver)["service_status"].asString)
        assertEquals(false, Preferences.isDriverOnline())
    }
}

/*
 * Exercises the go-online button against the stub server in three cases: a normal
 * online-then-offline round trip; a failed MQTT connect that must leave the driver offline on both
 * ends; and a commission ban that blocks going online and points to the wallet. Each test logs in
 * a new driver and reads the server's view through HomeStub.trips.
 */
package com.ellelix.partner.home

import android.view.View
import android.widget.TextView
import app.prefs.Preferences
import com.ellelix.partner.R
import com.ellelix.partner.livelocation.PartnerStatusBottomSheet
import com.ellelix.partner.wallet.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        // Waits on the server's service status first, then on the label, so both the request and
        // the screen's update are checked.
        HomeStub.waitFor { HomeStub.trips(driver)["service_status"].asString == "active" }
        HomeStub.waitFor { sheet.mtvOnline.text == home.getString(R.string.you_are_online) }

        sheet.btnGoOfflineOnline.performClick()
        HomeStub.waitFor { HomeStub.trips(driver)["service_status"].asString == "offline" }
        HomeStub.waitFor { sheet.mtvOnline.text == home.getString(R.string.you_are_offline) }
    }

    @Test
    fun goOnlineFailsWhenMqttDoesNotConnect() {
        val driver = HomeStub.loginNewDriver()
        // ServerSocket(0) takes a free port and use closes it again, so the app's MQTT connect
        // goes to a port where nothing listens.
        Preferences.setMqttPort(ServerSocket(0).use { it.localPort })
        val home = HomeStub.launchHome().get()

        home.binding.appBar.contentHome.btnGoOfflineOnline.performClick()
        // 60 s is longer than the app's own 40 s MQTT wait, so the failure toast has time to
        // appear.
        HomeStub.waitFor(60000) { ShadowToast.getTextOfLatestToast() == "Failed to connect !! Please try again" }
        assertEquals("offline", HomeStub.trips(driver)["service_status"].asString)
        assertEquals(false, Preferences.isDriverOnline())
    }

    @Test
    fun commissionPendingBanOffersTheWallet() {
        val driver = HomeStub.loginNewDriver()
        val token = driver["access_token"].asString
        // Walks the ride through accept, ARRIVED, PICKEDUP, DROPPED and COMPLETED before Home
        // opens, so the ban is already in place at launch.
        val id = HomeStub.requestRide(driver)["id"].asInt
        HomeStub.call("POST", "api/provider/trips/$id/accept", token, "request_id" to id)
        HomeStub.call("POST", "api/provider/trips/$id", token, "status" to "ARRIVED")
        HomeStub.call("POST", "api/provider/trips/$id", token, "status" to "PICKEDUP")
        // a long cash ride: its commission leaves the wallet owing more than it may
        HomeStub.call("POST", "api/provider/trips/$id", token, "status" to "DROPPED", "distance" to 500)
        HomeStub.call("POST", "api/provider/trips/$id", token, "status" to "COMPLETED")
        val home = HomeStub.launchHome().get()

        val tag = PartnerStatusBottomSheet::class.java.simpleName
        HomeStub.waitFor { home.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val sheet = home.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        // The sheet must give the commission reason, and the driver must stay offline locally.
        assertEquals(home.getString(R.string.banned_desc_commission), sheet.findViewById<TextView>(R.id.mtv_approval_desc).text)
        assertEquals(false, Preferences.isDriverOnline())
        // The sheet's action button leads to the wallet instead of going online.
        sheet.findViewById<View>(R.id.mbtn_go).performClick()
        assertEquals(WalletActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}

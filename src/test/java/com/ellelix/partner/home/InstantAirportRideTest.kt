package com.ellelix.partner.home

import android.view.View
import android.widget.EditText
import app.elrevo.InstantAirportRideBottomSheet
import com.ellelix.partner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InstantAirportRideTest {

    /** Opens the drawer item and returns the sheet's view once it shows. */
    private fun openSheet(home: HomeActivity, item: Int): View {
        home.binding.navigationView.menu.performIdentifierAction(item, 0)
        val tag = InstantAirportRideBottomSheet::class.java.simpleName
        HomeStub.waitFor { home.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return home.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    @Test
    fun instantRideIsBooked() {
        val driver = HomeStub.loginNewDriver()
        HomeStub.call("POST", "api/provider/profile/available", driver["access_token"].asString, "service_status" to "active")
        val home = HomeStub.launchHome().get()

        val sheet = openSheet(home, R.id.nav_instant_ride)
        sheet.findViewById<EditText>(R.id.et_phone_number).setText("9876501234")
        sheet.findViewById<View>(R.id.cpb_start_ride).performClick()

        HomeStub.waitFor { home.binding.appBar.contentHome.rideFlowBottomSheet.root.visibility == View.VISIBLE }
        val ride = HomeStub.trips(driver)["requests"].asJsonArray[0].asJsonObject["request"].asJsonObject
        assertEquals("9876501234", ride["user"].asJsonObject["mobile"].asString)
        assertEquals("PICKEDUP", ride["status"].asString)
    }

    @Test
    fun wrongAirportOtpIsRefused() {
        val driver = HomeStub.loginNewDriver()
        val home = HomeStub.launchHome().get()

        val sheet = openSheet(home, R.id.nav_airport_ride)
        sheet.findViewById<EditText>(R.id.pv_otp).setText("0000")
        sheet.findViewById<View>(R.id.cpb_start_ride).performClick()

        HomeStub.waitFor { ShadowToast.getTextOfLatestToast() == home.getString(R.string.invalid_otp) }
        assertTrue(HomeStub.trips(driver)["requests"].asJsonArray.isEmpty)
    }
}

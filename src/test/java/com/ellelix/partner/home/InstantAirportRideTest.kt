/*
 * Books rides from Home's drawer sheets against the stub server. One test books an instant ride by
 * the rider's phone number, with the pickup place taken from a shadowed geocoder. The other books
 * an airport ride that starts only with the OTP the server gave the rider. Both end by reading the
 * request the server now holds for the driver.
 */
package com.ellelix.partner.home

import android.location.Address
import android.location.Geocoder
import android.view.View
import android.widget.EditText
import app.elrevo.InstantAirportRideBottomSheet
import com.ellelix.partner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class InstantAirportRideTest {

    /** Opens the drawer item and returns the sheet's view once it shows. */
    private fun openSheet(home: HomeActivity, item: Int): View {
        home.binding.navigationView.menu.performIdentifierAction(item, 0)
        val tag = InstantAirportRideBottomSheet::class.java.simpleName
        // The sheet's view exists only after the looper runs, so the lookup by the class's simple
        // name waits for it.
        HomeStub.waitFor { home.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return home.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** A geocoder that finds a two-line address anywhere. */
    @Implements(Geocoder::class)
    class TwoLineGeocoder {
        /**
         * Replaces Geocoder.getFromLocation only in tests that name this shadow. The same address
         * comes back for any point, and maxResults is ignored.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.US).apply { setAddressLine(0, "12 Beach Road"); setAddressLine(1, "Chennai") })
    }

    @Test
    @Config(shadows = [TwoLineGeocoder::class])
    fun instantRideIsBooked() {
        val driver = HomeStub.loginNewDriver()
        // Marks the driver active on the server before Home opens.
        HomeStub.call("POST", "api/provider/profile/available", driver["access_token"].asString, "service_status" to "active")
        val home = HomeStub.launchHome().get()

        val sheet = openSheet(home, R.id.nav_instant_ride)
        sheet.findViewById<EditText>(R.id.et_phone_number).setText("9876501234")
        sheet.findViewById<View>(R.id.cpb_start_ride).performClick()

        HomeStub.waitFor { home.binding.appBar.contentHome.rideFlowBottomSheet.root.visibility == View.VISIBLE }
        // The driver is new, so the first request it holds on the server is the ride just booked.
        val ride = HomeStub.trips(driver)["requests"].asJsonArray[0].asJsonObject["request"].asJsonObject
        assertEquals("9876501234", ride["user"].asJsonObject["mobile"].asString)
        val address = ride["s_address"].asString
        // Both address lines must appear at the two ends in order; the text joining them is not
        // checked.
        assertTrue(address, address.startsWith("12 Beach Road") && address.endsWith("Chennai"))
        assertEquals("PICKEDUP", ride["status"].asString)
    }

    @Test
    fun airportRideTakesOnlyTheRidersOtp() {
        val driver = HomeStub.loginNewDriver()
        // The stub books an airport ride with no driver named. Its reply gives the OTP the rider
        // would hold.
        val otp = HomeStub.call(
            "POST", "stub/rides", null, "airport" to true, "s_address" to "Airport", "s_latitude" to 12.99,
            "s_longitude" to 80.17, "d_address" to "T Nagar", "d_latitude" to 13.04, "d_longitude" to 80.23
        )["otp"].asString
        val home = HomeStub.launchHome().get()

        val sheet = openSheet(home, R.id.nav_airport_ride)
        val otpField = sheet.findViewById<EditText>(R.id.pv_otp)
        val start = sheet.findViewById<View>(R.id.cpb_start_ride)
        // Always a four-digit code that differs from the real one: "1111" when the real one is
        // "0000", otherwise "0000".
        otpField.setText(if (otp == "0000") "1111" else "0000")
        start.performClick()
        HomeStub.waitFor { ShadowToast.getTextOfLatestToast() == home.getString(R.string.invalid_otp) }
        // A wrong OTP assigns nothing, so the driver still holds no request.
        assertTrue(HomeStub.trips(driver)["requests"].asJsonArray.isEmpty)

        otpField.setText(otp)
        start.performClick()
        HomeStub.waitFor { home.binding.appBar.contentHome.rideFlowBottomSheet.root.visibility == View.VISIBLE }
        val ride = HomeStub.trips(driver)["requests"].asJsonArray[0].asJsonObject["request"].asJsonObject
        assertEquals("Airport", ride["s_address"].asString)
        // The airport ride begins at STARTED, unlike the instant ride, which begins at PICKEDUP.
        assertEquals("STARTED", ride["status"].asString)
    }
}

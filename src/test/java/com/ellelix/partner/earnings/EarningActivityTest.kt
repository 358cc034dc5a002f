/*
 * Builds the expected total from the server's own earnings reply for a driver with two completed
 * trips. It then checks that the screen shows that sum and one list row per ride.
 */
package com.ellelix.partner.earnings

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeStub
import com.ellelix.partner.trips.TripStub
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EarningActivityTest {

    @Test
    fun earningsTotalEqualsTheServersRides() {
        val driver = HomeStub.loginNewDriver()
        TripStub.completedTrip(driver)
        TripStub.completedTrip(driver)
        val rides = HomeStub.call("GET", "api/provider/earnings", driver["access_token"].asString)["rides"].asJsonArray
        val total = rides.sumOf { it.asJsonObject["payment"].asJsonObject["amount"].asDouble }

        val earnings = Robolectric.buildActivity(EarningActivity::class.java).setup().get()
        val text = earnings.findViewById<TextView>(R.id.mtv_earnings)
        // The earnings load asynchronously, so the looper runs until the text is filled.
        HomeStub.waitFor { text.text.isNotEmpty() }
        // Two decimals after the rupee sign: for example, a total of 250.0 must show as "₹
        // 250.00".
        assertEquals("₹ %.2f".format(total), text.text)
        assertEquals(2, earnings.findViewById<RecyclerView>(R.id.rv_rides).adapter!!.itemCount)
    }
}

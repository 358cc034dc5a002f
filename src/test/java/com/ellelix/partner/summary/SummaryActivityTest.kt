/*
 * Builds one completed and one scheduled trip for a fresh driver on the stub server, then checks
 * that the summary screen shows the server's own figures.
 */
package com.ellelix.partner.summary

import android.widget.TextView
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeStub
import com.ellelix.partner.trips.TripStub
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SummaryActivityTest {

    @Test
    fun summaryShowsTheServersFigures() {
        val driver = HomeStub.loginNewDriver()
        TripStub.completedTrip(driver)
        TripStub.scheduledTrip(driver)
        // The summary is fetched straight from the server, so the expected revenue need not be
        // worked out here.
        val server = HomeStub.call("GET", "api/provider/summary", driver["access_token"].asString)

        val summary = Robolectric.buildActivity(SummaryActivity::class.java).setup().get()
        val revenue = summary.findViewById<TextView>(R.id.mtv_revenue_value)
        // Revenue is formatted to two decimals as the screen shows it, e.g. 120.5 becomes 120.50.
        // Its arrival signals that the load finished, so the counters can be read after it.
        HomeStub.waitFor { revenue.text == "%.2f".format(server["revenue"].asDouble) }
        assertEquals("1", summary.findViewById<TextView>(R.id.mtv_rides_value).text)
        assertEquals("1", summary.findViewById<TextView>(R.id.mtv_scheduled_value).text)
        assertEquals("0", summary.findViewById<TextView>(R.id.mtv_canceled_value).text)
        assertEquals("₹", summary.findViewById<TextView>(R.id.mtv_revenue_currency).text)
    }
}

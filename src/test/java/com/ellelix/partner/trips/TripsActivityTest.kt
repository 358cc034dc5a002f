/*
 * Tests the past-trips tab of the trips screen against the stub server. With no history the error
 * layout shows and the list hides. A row rebound from a paid trip to a cancelled one must drop its
 * price.
 */
package com.ellelix.partner.trips

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TripsActivityTest {

    @Test
    fun emptyHistoryShowsTheErrorLayout() {
        HomeStub.loginNewDriver()
        val trips = Robolectric.buildActivity(
            TripsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TripsActivity::class.java)
        ).setup().get()

        val error = { trips.findViewById<View>(R.id.include_error_layout_past) }
        // The error view is looked up again on every poll and a null is waited through, because
        // the tab's layout may not be inflated yet.
        HomeStub.waitFor { error() != null && error().visibility == View.VISIBLE }
        assertEquals(View.GONE, trips.findViewById<RecyclerView>(R.id.rv_past_trip).visibility)
    }

    @Test
    fun aRowReusedForAnUnpaidTripShowsNoPrice() {
        val driver = HomeStub.loginNewDriver()
        TripStub.completedTrip(driver)
        // Cancelling the scheduled trip through the API leaves history with one paid trip and one
        // with no payment.
        val cancelled = TripStub.scheduledTrip(driver)["id"].asInt
        HomeStub.call("POST", "api/provider/cancel", driver["access_token"].asString, "id" to cancelled, "cancel_reason" to "Rider not at pickup")
        val trips = Robolectric.buildActivity(
            TripsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TripsActivity::class.java)
        ).setup().get()

        val list = trips.findViewById<RecyclerView>(R.id.rv_past_trip)
        HomeStub.waitFor { list.visibility == View.VISIBLE && list.adapter?.itemCount == 2 && list.childCount > 0 }
        val row = list.findViewHolderForAdapterPosition(0)!! // the paid trip
        val price = row.itemView.findViewById<TextView>(R.id.mtv_payable)
        assertTrue(price.text.isNotEmpty())
        // Binding position 1 into the holder showing position 0 repeats what RecyclerView does
        // when it recycles a row. The price text must be cleared, not kept from the paid trip.
        list.adapter!!.bindViewHolder(row, 1) // as the list does with a row scrolled off and reused
        assertEquals("", price.text.toString())
    }
}

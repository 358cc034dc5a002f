/*
 * Follows an upcoming trip from the trips screen's second tab to its detail screen, cancels it
 * with the first reason, and checks that the server stored that reason and that the list empties
 * on return. Each step waits on the view it needs, because the pager page, the detail and the
 * reason sheet all load later.
 */
package com.ellelix.partner.upcomingtripsdetail

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.cancelreason.CancelReasonFragment
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeStub
import com.ellelix.partner.trips.TripStub
import com.ellelix.partner.trips.TripsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CancelUpcomingTripTest {

    @Test
    fun upcomingTripCancelledWithAReasonLeavesTheList() {
        val driver = HomeStub.loginNewDriver()
        val trip = TripStub.scheduledTrip(driver)
        val controller = Robolectric.buildActivity(
            TripsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TripsActivity::class.java)
        ).setup()
        val trips = controller.get()
        // Page 1 is the upcoming tab, and its list exists only once the pager has created that
        // page, hence the wait.
        trips.findViewById<ViewPager2>(R.id.vp_trips).currentItem = 1
        HomeStub.waitFor { trips.findViewById<RecyclerView>(R.id.rv_upcoming_trip) != null }
        val list = trips.findViewById<RecyclerView>(R.id.rv_upcoming_trip)

        val detail = TripStub.openFirstRow(trips, list, 1, UpcomingTripsDetailActivity::class.java)
        HomeStub.waitFor { detail.findViewById<TextView>(R.id.booking_id).text == trip["booking_id"].asString }
        detail.findViewById<View>(R.id.cancel).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val sheet = { detail.supportFragmentManager.fragments.filterIsInstance<CancelReasonFragment>().firstOrNull() }
        // Four rows means the reasons have loaded; the first row's reason is the one checked
        // against the server below.
        HomeStub.waitFor { sheet()?.view?.findViewById<RecyclerView>(R.id.rcvReason)?.childCount == 4 }
        sheet()!!.requireView().findViewById<RecyclerView>(R.id.rcvReason).getChildAt(0).performClick()
        sheet()!!.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        HomeStub.waitFor { sheet() == null }

        val cancelled = HomeStub.call("GET", "api/provider/history/${trip["id"]}", driver["access_token"].asString)
        assertEquals("Rider not at pickup", cancelled["cancel_reason"].asString)
        // Pausing and resuming the screen should make it reload the list, which then holds no
        // trips and is hidden.
        controller.pause().resume()
        HomeStub.waitFor { list.visibility == View.GONE }
    }
}

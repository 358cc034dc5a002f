/*
 * Checks the past-trip detail screen against a completed trip made on the stub server. It covers
 * amounts and payment mode on the page and in the receipt sheet, a dispute that is sent and then
 * shown on reopening, and that neither sheet opens when the trip could not be loaded. open builds
 * the screen from a trip id and waits for its booking id. tapDisputeItem finds the help popup's
 * list among the windows Robolectric's window manager holds and clicks its first item.
 * openDisputeSheet then waits for the sheet fragment's view.
 */
package com.ellelix.partner.pasttripdetail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.core.view.children
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeStub
import com.ellelix.partner.trips.TripStub
import com.ellelix.partner.trips.TripsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class PastTripDetailTest {

    private fun open(trip: com.google.gson.JsonObject): PastTripDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(
            PastTripDetailActivity::class.java,
            Intent(app, PastTripDetailActivity::class.java).putExtra("request_id", trip["id"].asInt)
        ).setup().get()
        // The booking id appears only after the trip has loaded, so later taps act on a loaded
        // trip.
        HomeStub.waitFor { detail.findViewById<TextView>(R.id.booking_id).text == trip["booking_id"].asString }
        return detail
    }

    private fun tapDisputeItem(detail: PastTripDetailActivity) {
        detail.findViewById<TextView>(R.id.tv_menu_options).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // listIn searches a view tree depth-first and returns its first ListView, or null. The
        // windows are searched newest first, so the popup just opened is found before older
        // windows.
        fun listIn(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { listIn(it) }
        // the help menu's popup list; its only item is the dispute item
        Shadow.extract<ShadowWindowManagerImpl>(detail.windowManager).views.reversed().firstNotNullOf { listIn(it) }.performItemClick(null, 0, 0)
    }

    private fun openDisputeSheet(detail: PastTripDetailActivity): DialogFragment {
        tapDisputeItem(detail)
        // The fragment is found by tag before its view exists, so the wait is on the view.
        HomeStub.waitFor { detail.supportFragmentManager.findFragmentByTag("DisputeDetailBottomSheet")?.view != null }
        return detail.supportFragmentManager.findFragmentByTag("DisputeDetailBottomSheet") as DialogFragment
    }

    @Test
    fun pastTripDetailAndReceiptShowTheServersAmounts() {
        val trip = TripStub.completedTrip(HomeStub.loginNewDriver())
        val pay = trip["payment"].asJsonObject
        val trips = Robolectric.buildActivity(
            TripsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TripsActivity::class.java)
        ).setup().get()

        // The trip is reached the way a driver would reach it, by tapping the first row of the
        // past-trips list.
        val detail = TripStub.openFirstRow(trips, trips.findViewById(R.id.rv_past_trip), 1, PastTripDetailActivity::class.java)
        HomeStub.waitFor { detail.findViewById<TextView>(R.id.booking_id).text == trip["booking_id"].asString }
        // Amounts show the rupee sign and two decimals, so a payable of 120.5 reads "₹ 120.50".
        assertEquals("₹ %.2f".format(pay["payable"].asDouble), detail.findViewById<TextView>(R.id.payable).text)
        assertEquals(detail.getString(R.string.cash), detail.findViewById<TextView>(R.id.payment_mode).text)

        detail.findViewById<TextView>(R.id.view_receipt).performClick()
        HomeStub.waitFor { detail.supportFragmentManager.findFragmentByTag("InvoiceBottomSheet")?.view != null }
        val receipt = detail.supportFragmentManager.findFragmentByTag("InvoiceBottomSheet")!!.requireView()
        assertEquals("₹ %.2f".format(pay["fixed"].asDouble), receipt.findViewById<TextView>(R.id.lblBasreFare).text)
        assertEquals("₹ %.2f".format(pay["total"].asDouble), receipt.findViewById<TextView>(R.id.lblTotal).text)
    }

    @Test
    fun disputeCreatedShowsOnReopening() {
        val trip = TripStub.completedTrip(HomeStub.loginNewDriver())
        val detail = open(trip)
        val sheet = openDisputeSheet(detail).requireView()
        val reasons = sheet.findViewById<RecyclerView>(R.id.rv_reason)
        // The server offers three reasons. The second is chosen, and the assertion below expects
        // it to read "Rider behaviour".
        HomeStub.waitFor { reasons.childCount == 3 }
        reasons.getChildAt(1).performClick()
        sheet.findViewById<EditText>(R.id.tiet_cancel_reason).setText("Rider left without paying")
        sheet.findViewById<TextView>(R.id.submit).performClick()
        // The sheet removes itself once the dispute has been sent.
        HomeStub.waitFor { detail.supportFragmentManager.findFragmentByTag("DisputeDetailBottomSheet") == null }

        // A new screen loads the trip again, so the dispute it shows comes back from the server.
        val shown = openDisputeSheet(open(trip)).requireView()
        assertEquals("Rider behaviour", shown.findViewById<TextView>(R.id.mtv_dispute).text)
        assertEquals("Rider left without paying", shown.findViewById<TextView>(R.id.mtv_user_dispute).text)
    }

    @Test
    fun receiptAndDisputeWaitForTheTrip() {
        HomeStub.loginNewDriver()
        val app = RuntimeEnvironment.getApplication()
        // No trip on the server has this id, so loading ends with a toast instead of a trip.
        val detail = Robolectric.buildActivity(
            PastTripDetailActivity::class.java,
            Intent(app, PastTripDetailActivity::class.java).putExtra("request_id", 999999)
        ).setup().get()
        HomeStub.waitFor { ShadowToast.getTextOfLatestToast() != null } // no such trip

        detail.findViewById<TextView>(R.id.view_receipt).performClick()
        tapDisputeItem(detail)
        shadowOf(Looper.getMainLooper()).idle()
        // Without a loaded trip, neither the receipt nor the dispute sheet may be added.
        assertTrue(listOf("InvoiceBottomSheet", "DisputeDetailBottomSheet").all { detail.supportFragmentManager.findFragmentByTag(it) == null })
    }
}

/*
 * Drives an accepted ride through the Home screen's ride-flow bottom sheet against the stub
 * backend reached through HomeStub. acceptedRide logs in a new driver, makes them available, has a
 * rider's request accepted and only then launches Home, waiting for the sheet to show. The tests
 * click the sheet's buttons in the order the ride moves. After each click they wait for the view
 * or the server to reflect it, because replies arrive asynchronously. Results are checked both on
 * screen and in the server's trip history.
 */
package com.ellelix.partner.home

import android.content.Intent
import android.view.View
import com.ellelix.partner.R
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On a phone-sized screen, where the sheet with the open cancel panel fits. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RideFlowTest {

    /**
     * Set by acceptedRide before accept reads it, so accept can only be called once acceptedRide
     * has run.
     */
    private lateinit var driver: JsonObject

    /** A driver with an accepted ride opens Home; returns Home and the ride's id. */
    private fun acceptedRide(): Triple<HomeActivity, String, String> {
        driver = HomeStub.loginNewDriver()
        val token = driver["access_token"].asString
        // The driver goes active before the ride is requested, so the request can be accepted.
        HomeStub.call("POST", "api/provider/profile/available", token, "service_status" to "active")
        val ride = accept()
        // Home is launched after the ride is accepted, so it opens with a ride in progress and
        // must show the sheet by itself.
        val home = HomeStub.launchHome().get()
        val sheet = home.binding.appBar.contentHome.rideFlowBottomSheet
        HomeStub.waitFor { sheet.root.visibility == View.VISIBLE }
        return Triple(home, ride, token)
    }

    /** A rider's request that the driver accepts; returns its id. */
    private fun accept(): String {
        val ride = HomeStub.requestRide(driver)["id"].asString
        // The returned id is the rider's request id, which the tests later use for the waiting and
        // history lookups.
        HomeStub.call("POST", "api/provider/trips/$ride/accept", driver["access_token"].asString, "request_id" to "")
        return ride
    }

    @Test
    fun acceptedRideIsTakenThroughToRating() {
        val (home, ride, token) = acceptedRide()
        val sheet = home.binding.appBar.contentHome.rideFlowBottomSheet
        // The distance label ends with " km)" only once the route reply has been shown, so the
        // first status click does not race that reply.
        HomeStub.waitFor { sheet.mtvTimeAwayFromDestination.text.endsWith(" km)") } // the route server's answer

        // Each status click waits for the button's next label before the next click. The labels
        // run picked up, then tap when dropped, then the invoice appears.
        sheet.mbtnStatus.performClick()
        HomeStub.waitFor { sheet.mbtnStatus.text == home.getString(R.string.picked_up) }
        sheet.llWaitingTimer.performClick()
        // The labels compare as strings. With a fixed-width timer "00:00:02" sorts after
        // "00:00:01", so this waits until at least two seconds have run before the second click
        // stops the timer.
        HomeStub.waitFor { sheet.mtvWaitingTimer.text.toString() > "00:00:01" }
        sheet.llWaitingTimer.performClick()
        // The stop is confirmed on the server: a waiting_status of 0 there means the timer is no
        // longer running.
        HomeStub.waitFor { HomeStub.call("GET", "api/provider/trips/$ride/waiting", token)["waiting_status"].asInt == 0 }

        sheet.mbtnStatus.performClick()
        HomeStub.waitFor { sheet.mbtnStatus.text == home.getString(R.string.tap_when_dropped) }
        sheet.mbtnStatus.performClick()
        HomeStub.waitFor { sheet.llInvoiceView.visibility == View.VISIBLE }
        assertNotEquals("", sheet.mtvPayableAmount.text.toString())

        sheet.mbtnConfirmPayment.performClick()
        // After payment the same panel as cancelling is shown, now for the rating. It is told
        // apart by the reason list being hidden.
        HomeStub.waitFor { sheet.llCancelRideView.visibility == View.VISIBLE && sheet.rvReason.visibility == View.GONE }
        sheet.tietComments.setText("Polite rider")
        sheet.mbtnSubmit.performClick()
        HomeStub.waitFor { sheet.root.visibility != View.VISIBLE }
        val rated = HomeStub.call("GET", "api/provider/history/$ride", token)
        assertEquals("Polite rider", rated["rating"].asJsonObject["provider_comment"].asString)

        // The next accepted ride opens the sheet at its first status, the rating panel closed.
        accept()
        // Home learns of the second ride only from this broadcast, without being relaunched.
        home.sendBroadcast(Intent("OTHER_INTENT_FILTER")) // as the incoming-ride screen does on accept
        HomeStub.waitFor { sheet.root.visibility == View.VISIBLE }
        // The sheet must reset from the last ride's rating state: the first status label is
        // Arrived again and the cancel panel is hidden.
        assertEquals(home.getString(R.string.arrived), sheet.mbtnStatus.text)
        assertEquals(View.GONE, sheet.llCancelRideView.visibility)
    }

    @Test
    fun rideIsCancelledWithAReasonFromTheServer() {
        val (home, ride, token) = acceptedRide()
        val sheet = home.binding.appBar.contentHome.rideFlowBottomSheet

        sheet.mbtnCancel.performClick()
        HomeStub.waitFor { sheet.rvReason.findViewHolderForAdapterPosition(0) != null }
        // The first reason the server offered is picked. The assertion below expects that reason's
        // text to be stored on the cancelled ride.
        sheet.rvReason.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheet.mbtnSubmit.performClick()
        HomeStub.waitFor { sheet.root.visibility != View.VISIBLE }
        val cancelled = HomeStub.call("GET", "api/provider/history/$ride", token)
        assertEquals("CANCELLED", cancelled["status"].asString)
        assertEquals("Rider not at pickup", cancelled["cancel_reason"].asString)
    }
}

/*
 * Tests the invoice sheet over a ride placed in App.instance.lastRequestDatum. A plain activity
 * hosts the sheet, and the ride is cleared after each test so that none leaks into the next.
 */
package com.ellelix.partner.ui.bottomsheetdialog.invoice_flow

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.model.RequestData
import app.settings.AppConfig
import com.ellelix.partner.App
import com.ellelix.partner.R
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InvoiceDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun noRide() {
        App.instance.lastRequestDatum = null
    }

    /** The invoice sheet for a ride of 150 of which 100 is left to pay (a promotion or wallet took the rest). */
    private fun invoice(): InvoiceDialogFragment {
        // Gson parses the JSON into the app's own ride model, so only the fields the sheet reads
        // need to be given.
        App.instance.lastRequestDatum = Gson().fromJson(
            """{"id":"7","booking_id":"TRNX7","payment":{"total":150.0,"payable":100.0}}""", RequestData::class.java
        )
        return InvoiceDialogFragment().also {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }
    }

    @Test
    fun totalShowsTheRideTotal() {
        val sheet = invoice()
        // The sheet must show the total of 150, not the payable 100, prefixed by the configured
        // currency string.
        assertEquals(AppConfig.currency + "150.0", sheet.requireView().findViewById<TextView>(R.id.total_amount).text)
    }

    @Test
    fun theTimedCompletionGoesWithAConfirmTapOrWithTheSheet() {
        invoice().onViewClicked() // confirm, as ButterKnife hands the tap on
        val removed = invoice()
        activity.supportFragmentManager.beginTransaction().remove(removed).commitNow()
        App.instance.lastRequestDatum = null // the ride is over
        // Advancing the main looper by 61 seconds runs any timed completion still pending from
        // either sheet. With the ride already cleared and no assertion here, the test passes only
        // if that run does not throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
    }
}

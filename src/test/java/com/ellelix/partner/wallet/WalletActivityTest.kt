package com.ellelix.partner.wallet

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeStub
import com.ellelix.partner.trips.TripStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {

    @Test
    fun paymentEndsUnpaidAndTheStatusSaysSo() {
        val driver = HomeStub.loginNewDriver()
        TripStub.completedTrip(driver) // the cash ride's commission leaves the wallet owing
        val wallet = { HomeStub.call("GET", "api/provider/wallet", driver["access_token"].asString)["wallet"].asJsonObject["balance"].asString }
        val owed = wallet().removePrefix("-")

        val screen = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val pay = screen.findViewById<TextView>(R.id.cpb_pay)
        HomeStub.waitFor { pay.text == "Pay ₹ $owed" }
        pay.performClick()
        HomeStub.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }

        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertTrue(message, message.endsWith("of amount RS $owed.00 is PENDING"))
        assertEquals("-$owed", wallet())
    }
}

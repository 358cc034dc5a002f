/*
 * Tests the wallet screen's pay flow against the stub server. One test pays the exact amount owed
 * after a cash ride's commission, then checks the pending status dialog and that the balance is
 * unchanged. The other taps pay before the balance loads and checks that a custom-amount sheet
 * appears. That sheet ignores a recharge with no amount and goes on once one is typed.
 */
package com.ellelix.partner.wallet

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {

    @Test
    fun paymentEndsUnpaidAndTheStatusSaysSo() {
        val driver = HomeStub.loginNewDriver()
        TripStub.completedTrip(driver) // the cash ride's commission leaves the wallet owing
        // The balance is read again from the server on every call, so it can be compared before
        // and after paying. It is negative when money is owed: e.g. -12 gives an owed amount of
        // 12.
        val wallet = { HomeStub.call("GET", "api/provider/wallet", driver["access_token"].asString)["wallet"].asJsonObject["balance"].asString }
        val owed = wallet().removePrefix("-")

        val screen = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val pay = screen.findViewById<TextView>(R.id.cpb_pay)
        // The button text carries the owed amount only once the balance has loaded, which is what
        // the wait keys on.
        HomeStub.waitFor { pay.text == "Pay ₹ $owed" }
        pay.performClick()
        HomeStub.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }

        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        // The message shows two decimals, e.g. 12 becomes 12.00. The final assert shows that the
        // pending payment leaves the balance as it was.
        assertTrue(message, message.endsWith("of amount RS $owed.00 is PENDING"))
        assertEquals("-$owed", wallet())
    }

    /** A finger's tap, which (unlike performClick) a button that is not clickable ignores. */
    private fun tap(view: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Each event is built at 1,1 inside the view; idling the main looper lets the click
            // that ACTION_UP posts run.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun payBeforeTheBalanceLoadsAsksForAnAmountAndWaitsForOne() {
        HomeStub.loginNewDriver()
        val controller = Robolectric.buildActivity(WalletActivity::class.java).create().start().resume()
        val screen = controller.get()
        // Clicking before visible() and before the balance arrives is the case under test.
        screen.findViewById<TextView>(R.id.cpb_pay).performClick() // the balance is still on its way
        controller.visible()
        val sheet = { screen.supportFragmentManager.fragments.filterIsInstance<CustomAmountBottomSheet>().firstOrNull() }
        HomeStub.waitFor { sheet()?.view != null }

        val recharge = sheet()!!.requireView().findViewById<View>(R.id.cpb_recharge)
        tap(recharge) // no amount typed
        assertTrue(sheet()?.isAdded == true)
        sheet()!!.requireView().findViewById<EditText>(R.id.et_amount).setText("250")
        tap(recharge)
        HomeStub.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertTrue(message, message.endsWith("of amount RS 250.00 is PENDING"))
    }
}

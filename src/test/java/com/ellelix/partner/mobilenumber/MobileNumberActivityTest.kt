/*
 * Checks the mobile-number screen: which kind of OTP verification it opens for a number the server
 * does or does not know, and that Next appears only for ten digits. otpTypeFor drives the screen
 * through Onboarding. It also checks that the OTP screen is the one started and that the same
 * number is passed on to it.
 */
package com.ellelix.partner.mobilenumber

import android.view.View
import android.widget.EditText
import com.ellelix.partner.R
import com.ellelix.partner.onboarding.Onboarding
import com.ellelix.partner.otpverification.OTPVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MobileNumberActivityTest {

    private fun otpTypeFor(phone: String): String {
        val otp = Onboarding.otpScreenFor(phone)
        assertEquals(OTPVerificationActivity::class.java.name, otp.component!!.className)
        assertEquals(phone, otp.getStringExtra("mobile_number"))
        // The type extra tells the OTP screen whether this is a register or a login.
        return otp.getStringExtra("type")!!
    }

    @Test
    fun unknownNumberGoesToOtpForRegister() {
        assertEquals("register", otpTypeFor("9000000001"))
    }

    @Test
    fun knownNumberGoesToOtpForLogin() {
        // The driver is registered on the server first, so the same number is known when it is
        // entered.
        Onboarding.registerDriver("9000000002")
        assertEquals("login", otpTypeFor("9000000002"))
    }

    @Test
    fun fewerThanTenDigitsKeepNextHidden() {
        val screen = Robolectric.buildActivity(MobileNumberActivity::class.java).setup().get()
        val next: View = screen.findViewById(R.id.fab_next)
        val phone: EditText = screen.findViewById(R.id.tiet_phone_number)
        // Nine digits keep Next hidden. The tenth digit, set below, must make it visible.
        phone.setText("900000000")
        assertNotEquals(View.VISIBLE, next.visibility)
        phone.setText("9000000003")
        assertEquals(View.VISIBLE, next.visibility)
    }
}

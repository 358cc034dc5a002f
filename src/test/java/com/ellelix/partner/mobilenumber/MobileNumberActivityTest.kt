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

    private val server = Onboarding.server
    private val screen = Robolectric.buildActivity(MobileNumberActivity::class.java).setup().get()
    private val next: View = screen.findViewById(R.id.fab_next)

    private fun enter(phone: String) = screen.findViewById<EditText>(R.id.tiet_phone_number).setText(phone)

    private fun otpTypeFor(phone: String): String {
        enter(phone)
        next.performClick()
        val otp = Onboarding.nextStarted()
        assertEquals(OTPVerificationActivity::class.java.name, otp.component!!.className)
        assertEquals(phone, otp.getStringExtra("mobile_number"))
        return otp.getStringExtra("type")!!
    }

    @Test
    fun unknownNumberGoesToOtpForRegister() {
        assertEquals("register", otpTypeFor("9000000001"))
    }

    @Test
    fun knownNumberGoesToOtpForLogin() {
        Onboarding.registerDriver("9000000002")
        assertEquals("login", otpTypeFor("9000000002"))
    }

    @Test
    fun fewerThanTenDigitsKeepNextHidden() {
        enter("900000000")
        assertNotEquals(View.VISIBLE, next.visibility)
        enter("9000000003")
        assertEquals(View.VISIBLE, next.visibility)
    }
}

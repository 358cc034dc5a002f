package com.ellelix.partner.ui.activity.voip_call

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import app.prefs.Preferences
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeStub
import com.twilio.client.Twilio
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VoipCallTest {

    @After
    fun shutDownVoice() = Twilio.shutdown()

    /** Opens the call screen with the given intent and grants the audio permissions it asks for. */
    private fun startCall(intent: Intent): VoipCallActivity {
        val call = Robolectric.buildActivity(VoipCallActivity::class.java, intent).setup().get()
        call.onRequestPermissionsResult(
            2, arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED)
        )
        return call
    }

    @Test
    fun rideSheetCallControlPlacesACallThatConnectsAndHangsUp() {
        val driver = HomeStub.loginNewDriver()
        val token = driver["access_token"].asString
        HomeStub.call("POST", "api/provider/profile/available", token, "service_status" to "active")
        val ride = HomeStub.requestRide(driver)["id"].asString
        HomeStub.call("POST", "api/provider/trips/$ride/accept", token, "request_id" to "")
        val home = HomeStub.launchHome().get()
        val sheet = home.binding.appBar.contentHome.rideFlowBottomSheet
        HomeStub.waitFor { sheet.root.visibility == View.VISIBLE }

        sheet.mtvCall.performClick()
        val call = startCall(shadowOf(home).nextStartedActivity)
        val label = call.findViewById<TextView>(R.id.txtCallerName)
        HomeStub.waitFor { label.text.startsWith(call.getString(R.string.connected_call)) }
        assertTrue(label.text.endsWith(call.intent.getStringExtra("caller_name")!!))

        call.findViewById<View>(R.id.imgHangup).performClick()
        assertTrue(call.isFinishing)
        assertEquals(call.getString(R.string.call_disconnected), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusedVoiceTokenShowsTheServerMessageAndPlacesNoCall() {
        HomeStub.server
        Preferences.setAccessToken("")
        val call = startCall(
            Intent(RuntimeEnvironment.getApplication(), VoipCallActivity::class.java)
                .putExtra("phone", "9000000001").putExtra("caller_name", "Asha")
        )
        HomeStub.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unauthenticated.", ShadowToast.getTextOfLatestToast())
        val label = call.findViewById<TextView>(R.id.txtCallerName).text.toString()
        assertEquals(call.getString(R.string.initializing_call) + " Asha", label)
    }
}

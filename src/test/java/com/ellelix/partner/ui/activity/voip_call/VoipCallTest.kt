/*
 * Tests the call screen against the stub server and the voice SDK. A call from the ride sheet
 * connects and hangs up, and a refused voice token shows the server's message. The speaker
 * releases its audio focus and closing restores the audio, and destroying the screen mid-call
 * shuts the SDK down. startCall grants the audio permissions by calling the screen's result
 * handler directly rather than through a system dialog. The SDK is shut down after every test, so
 * one test leaving it initialised cannot change the next.
 */
package com.ellelix.partner.ui.activity.voip_call

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.view.View
import android.widget.TextView
import app.prefs.Preferences
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeStub
import com.twilio.client.Twilio
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VoipCallTest {

    @After
    fun shutDownVoice() = Twilio.shutdown()

    /** Opens the call screen with the given intent and grants the audio permissions it asks for. */
    private fun startCall(intent: Intent): ActivityController<VoipCallActivity> {
        val call = Robolectric.buildActivity(VoipCallActivity::class.java, intent).setup()
        // Both audio permissions are reported as granted, after which the tests expect the call to
        // proceed.
        call.get().onRequestPermissionsResult(
            2, arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED)
        )
        return call
    }

    /** A logged-in driver's call to Asha, opened directly, once it is connected. */
    private fun connectedCall(): ActivityController<VoipCallActivity> {
        HomeStub.loginNewDriver()
        val call = startCall(
            Intent(RuntimeEnvironment.getApplication(), VoipCallActivity::class.java)
                .putExtra("phone", "9000000001").putExtra("caller_name", "Asha")
        )
        val label = call.get().findViewById<TextView>(R.id.txtCallerName)
        // Waiting for the connected label means later taps act on a live call, not on one still
        // setting up.
        HomeStub.waitFor { label.text.startsWith(call.get().getString(R.string.connected_call)) }
        return call
    }

    /** A click as ButterKnife hands it on (its one-click-per-frame guard is static, so it spans tests). */
    private fun VoipCallActivity.tap(id: Int) = onViewClicked(findViewById(id))

    @Test
    fun rideSheetCallControlPlacesACallThatConnectsAndHangsUp() {
        val driver = HomeStub.loginNewDriver()
        val token = driver["access_token"].asString
        HomeStub.call("POST", "api/provider/profile/available", token, "service_status" to "active")
        val ride = HomeStub.requestRide(driver)["id"].asString
        HomeStub.call("POST", "api/provider/trips/$ride/accept", token, "request_id" to "")
        val home = HomeStub.launchHome().get()
        val sheet = home.binding.appBar.contentHome.rideFlowBottomSheet
        // The sheet becomes visible once Home has loaded the accepted ride, and its call control
        // is used only after that.
        HomeStub.waitFor { sheet.root.visibility == View.VISIBLE }

        sheet.mtvCall.performClick()
        // The intent that the ride sheet started is passed to the call screen, so the phone number
        // and caller name come from the ride, not from this test.
        val call = startCall(shadowOf(home).nextStartedActivity).get()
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
        ).get()
        // The token request is answered later, so the toast is waited for before it is read. The
        // label still reading as initialising then shows that no call was placed.
        HomeStub.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unauthenticated.", ShadowToast.getTextOfLatestToast())
        val label = call.findViewById<TextView>(R.id.txtCallerName).text.toString()
        assertEquals(call.getString(R.string.initializing_call) + " Asha", label)
    }

    @Test
    fun speakerOffGivesUpItsFocusAndClosingAfterAHangUpOnSpeakerRestoresTheAudio() {
        val call = connectedCall()
        val audio = call.get().getSystemService(AudioManager::class.java)
        // Two taps turn the speaker on and then off. assertSame requires that the abandoned focus
        // request is the very object that was requested.
        call.get().tap(R.id.imgSpeaker)
        call.get().tap(R.id.imgSpeaker)
        assertSame(shadowOf(audio).lastAudioFocusRequest.audioFocusRequest, shadowOf(audio).lastAbandonedAudioFocusRequest)

        // The speaker goes on again before hang-up, so closing the screen must itself undo
        // speakerphone and the communication mode.
        call.get().tap(R.id.imgSpeaker)
        call.get().tap(R.id.imgHangup)
        call.pause().stop().destroy()
        assertFalse(audio.isSpeakerphoneOn)
        assertNotEquals(AudioManager.MODE_IN_COMMUNICATION, audio.mode)
    }

    @Test
    fun callsWhenTheVoiceSdkIsAlreadyUpAndReleasesItWhenDestroyedMidCall() {
        // Initialising the SDK first covers the path where the screen finds it already running
        // instead of starting it.
        Twilio.initialize(RuntimeEnvironment.getApplication(), object : Twilio.InitListener {
            override fun onInitialized() {}
            override fun onError(e: Exception) {}
        })
        connectedCall().pause().stop().destroy()
        // Destroying the screen mid-call must leave the SDK uninitialised, even though this test
        // started it, not the screen.
        assertFalse(Twilio.isInitialized())
    }
}

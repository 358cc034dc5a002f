/*
 * Checks the profile screen of a logged-in driver. It covers edits being sent and shown again, a
 * picked avatar being uploaded and loaded back, and an empty required field stopping the save.
 * Before each test a new driver logs in, and the server's profile is stored as the logged-in
 * driver, since the screen fills its fields from Preferences. server reads a single field of the
 * server's profile to check what was saved.
 */
package com.ellelix.partner.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.model.DriverDetails
import app.prefs.Preferences
import com.ellelix.partner.R
import com.github.angads25.toggle.widget.LabeledSwitch
import com.ellelix.partner.home.HomeStub
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {

    private lateinit var token: String

    /** A logged-in driver whose profile Home has fetched and kept. */
    @Before
    fun login() {
        token = HomeStub.loginNewDriver()["access_token"].asString
        // The stub's profile JSON is mapped to DriverDetails with Gson and stored, as Home would
        // keep it.
        Preferences.setLoggedInDriver(Gson().fromJson(HomeStub.call("GET", "api/provider/profile", token), DriverDetails::class.java))
    }

    private fun server(field: String) = HomeStub.call("GET", "api/provider/profile", token)[field].asString

    @Test
    fun profileEditSavedAndShownAgain() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // The fields start from the stored driver, whose first name on the stub is "Test".
        assertEquals("Test", profile.findViewById<EditText>(R.id.et_first_name).text.toString())
        profile.findViewById<EditText>(R.id.et_first_name).setText("Ravi")
        profile.findViewById<EditText>(R.id.et_email).setText("ravi@drivers.example")
        // The status switch is turned on as well, to check that it is saved and read back.
        profile.findViewById<LabeledSwitch>(R.id.ls_status).setOn(true)
        profile.findViewById<TextView>(R.id.btn_save).performClick()
        // The screen finishes itself only after the save succeeds.
        HomeStub.waitFor { profile.isFinishing }

        assertEquals("ravi@drivers.example", server("email"))
        val reopened = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // The reopened screen shows the new name and status, and the server holds the new name
        // too.
        assertEquals("Ravi", reopened.findViewById<EditText>(R.id.et_first_name).text.toString())
        assertTrue(reopened.findViewById<LabeledSwitch>(R.id.ls_status).isOn())
        assertEquals("Ravi", server("first_name"))
    }

    @Test
    fun pickedAvatarIsSavedAndLoadedFromTheServerWhenProfileOpensAgain() {
        // Both permissions are granted up front, so the click goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.findViewById<ImageView>(R.id.civ_driver_image).performClick()
        val picked = File(profile.filesDir, "picked.png")
        // A real 8x8 PNG is written to the app's files, so the picked image can be decoded.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picked)
        // The picker request is answered with RESULT_OK and the file's Uri as its data.
        val picker = shadowOf(profile).nextStartedActivityForResult.intent
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The email is filled in before saving, as in the edit test.
        profile.findViewById<EditText>(R.id.et_email).setText("ravi@drivers.example")
        profile.findViewById<TextView>(R.id.btn_save).performClick()
        HomeStub.waitFor { profile.isFinishing }

        val avatar = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
            .findViewById<ImageView>(R.id.civ_driver_image)
        // Allows up to 10 seconds for the saved image to come back from the server as a bitmap.
        HomeStub.waitFor(10000) { avatar.drawable is BitmapDrawable } // not the placeholder shape
    }

    @Test
    fun emptyRequiredFieldIsNotSent() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.findViewById<EditText>(R.id.et_last_name).setText("")
        profile.findViewById<TextView>(R.id.btn_save).performClick()
        Thread.sleep(300) // a request, had one gone out, would reach the server by now

        assertEquals(profile.getString(R.string.invalid_last_name), ShadowToast.getTextOfLatestToast())
        assertFalse(profile.isFinishing)
        // The server still holds the old last name, "Driver", so no update was sent.
        assertEquals("Driver", server("last_name"))
    }
}

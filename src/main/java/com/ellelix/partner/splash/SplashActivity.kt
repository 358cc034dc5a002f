/*
 * Chooses the first screen after launch while the system splash stays up. Remote config is
 * fetched, and the MQTT port, host and two publish topics are copied into Preferences. An update
 * check then runs through SplashViewModel with the force-update flag, which either starts the
 * in-app immediate update, whose result comes back to updateLauncher, or opens the store listing.
 * The routes that go on end in navigateNext, which opens home or welcome and finishes this
 * activity.
 */
package com.ellelix.partner.splash

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeActivity
import com.ellelix.partner.welcome.WelcomeActivity
import dagger.hilt.android.AndroidEntryPoint
import app.device.FirebaseHelper
import app.model.MqttConfigResponse
import app.prefs.Preferences
import app.ui.showToastMessage
import app.ui.showToastResource

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    override fun getScreenName(): String =
        SplashActivity::class.java.simpleName

    private val viewModel: SplashViewModel by viewModels()

    companion object {
        private const val UPDATE_REQ_CODE = 1001
    }

    /**
     * Registered as a field because result launchers must exist before the activity starts; any
     * result other than RESULT_OK shows the update toast and finishes without opening another
     * screen.
     */
    private val updateLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            navigateNext()
        } else {
            showToastResource(R.string.please_update_the_application_in_order_to_use_it)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The condition never turns false, so the splash stays visible until this activity
        // finishes and another screen replaces it.
        installSplashScreen().setKeepOnScreenCondition { true }
        fetchRemoteConfig()
    }

    /**
     * On a fetch error the exception message, or a generic fallback, is shown and the app moves on
     * with whatever MQTT values Preferences already held and without an update check.
     */
    private fun fetchRemoteConfig() {
        // The MQTT settings are stored before startUpdateCheck, which leads on to navigateNext, so
        // the next screen reads the fresh values.
        FirebaseHelper.fetchRemoteConfig(this, onSuccess = {
            val jsonString = Firebase.remoteConfig.getString("mqtt_config")
            val forceUpdate = Firebase.remoteConfig.getBoolean("force_update_partner")

            val mqttConfigType = object : TypeToken<MqttConfigResponse>() {}.type
            val mqttConfig: MqttConfigResponse = Gson().fromJson(jsonString, mqttConfigType)

            Preferences.mqttPort = mqttConfig.mqttPort
            Preferences.mqttHost = mqttConfig.mqttHost
            Preferences.publishTopic1 = mqttConfig.driverTopicLoc
            Preferences.publishTopic2 = mqttConfig.driverTopicNotify
            startUpdateCheck(forceUpdate)
        }, onError = { e ->
            showToastMessage(e.message ?: getString(R.string.something_went_wrong))
            navigateNext()
        })
    }

    private fun startUpdateCheck(forceUpdate: Boolean) {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Clears every notification this app has posted before the update check runs.
        notificationManager.cancelAll()

        // The first callback receives the update manager and info; the second just moves on to the
        // next screen.
        viewModel.checkForUpdate(this,
            { manager, info ->
                if (forceUpdate) {
                    // The flag selects the in-app immediate flow; its result reaches
                    // updateLauncher, not the request code. A flow that cannot start goes on.
                    if (!manager.startUpdateFlowForResult(
                        info,
                        AppUpdateType.IMMEDIATE,
                        { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
                            val request = IntentSenderRequest.Builder(intent)
                                .setFillInIntent(fillInIntent)
                                .setFlags(flagsValues, flagsMask)
                                .build()
                            updateLauncher.launch(request)
                        },
                        UPDATE_REQ_CODE
                    )) navigateNext()
                } else {
                    // Without the force flag the store page for this package opens and
                    // navigateNext runs right away, so the user is not held here.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                    showToastResource(R.string.please_update_the_application_in_order_to_use_it)
                    navigateNext()
                }
            },
            { navigateNext() }
        )
    }

    private fun navigateNext() {
        // Only the exact string "true" leads home; any other stored value goes to the welcome
        // screen.
        if (Preferences.loggedIn == "true") {
            HomeActivity.launch(this, true)
        } else {
            WelcomeActivity.start(this)
        }
        // Finishing takes the splash off the back stack, so Back does not return here.
        finish()
    }
}

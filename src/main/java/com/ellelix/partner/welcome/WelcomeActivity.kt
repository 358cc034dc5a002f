/*
 * Shows the welcome screen and routes the user to sign-in. On creation it sets up the Truecaller
 * SDK, copies MQTT connection settings from Firebase Remote Config into Preferences, and wires the
 * get-started button. A click uses the Truecaller profile flow when the SDK is usable and
 * otherwise opens manual mobile-number entry. A shared profile is checked by the view model. An
 * existing number logs in and opens the home screen, while "Data Available" leads to registration.
 */
package com.ellelix.partner.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.binding.WelcomeBinding
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeActivity
import com.ellelix.partner.mobilenumber.MobileNumberActivity
import com.ellelix.partner.register.RegisterActivity
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope
import dagger.hilt.android.AndroidEntryPoint
import app.device.DeviceUtils
import app.device.FirebaseHelper
import timber.log.Timber
import app.model.MqttConfigResponse
import org.json.JSONObject
import app.prefs.Preferences
import app.ui.setClickAction
import app.ui.showToast
import app.ui.showToastMessage

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

    companion object {
        /**
         * Starts the screen with a plain intent and no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, WelcomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val viewModel: WelcomeViewModel by viewModels()
    private lateinit var binding: WelcomeBinding
    /**
     * Set only in onSuccessProfileShared and read by openRegisterScreen, so registration must not
     * open before a profile has been shared.
     */
    private lateinit var countryIsoCode: String

    override fun getScreenName(): String = WelcomeActivity::class.java.simpleName

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for request code 100 belong to the Truecaller SDK
        if (requestCode == 100) {
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The SDK must be initialised before the button can be clicked, because the click handler
        // asks TruecallerSDK whether it is usable.
        initTruecallerSdk()
        fetchMqttConfig()
        setupGetStartedButton()
    }

    private fun collectDeviceInfo() {
        // The token fetch is asynchronous, so deviceToken may still be unset when this method
        // returns.
        if (Preferences.deviceToken.isEmpty()) {
            FirebaseHelper.fetchFcmToken(
                onSuccess = { deviceToken = it },
                onError = { exception: Exception? ->
                    Timber.d("getInstanceId failed ${exception?.message}")
                }
            )
        }
        if (Preferences.deviceId.isEmpty()) {
            // The Android ID is stored once and reused on later runs while Preferences.deviceId is
            // non-empty.
            androidId = DeviceUtils.getAndroidId(contentResolver)
            Preferences.deviceId = androidId
        }
    }

    private fun setupGetStartedButton() {
        binding.btnGetStarted.setClickAction {
            // Only when the SDK is usable does getUserProfile run, with its result arriving
            // through trueCallback.
            if (TruecallerSDK.getInstance().isUsable) {
                TruecallerSDK.getInstance().getUserProfile(this)
            } else {
                MobileNumberActivity.start(this)
            }
        }
    }

    private fun fetchMqttConfig() {
        // The JSON string under mqtt_config is parsed into MqttConfigResponse, and its host, port
        // and two topics are stored for later use.
        FirebaseHelper.fetchRemoteConfig(this,
            onSuccess = {
                val configResponse: MqttConfigResponse = Gson().fromJson(
                    Firebase.remoteConfig.getString("mqtt_config"),
                    object : TypeToken<MqttConfigResponse>() {}.type
                )
                Preferences.mqttPort = configResponse.mqttPort
                Preferences.mqttHost = configResponse.mqttHost
                Preferences.publishTopic1 = configResponse.driverTopicLoc
                Preferences.publishTopic2 = configResponse.driverTopicNotify
            },
            onError = { exception: Exception? ->
                showToastMessage(this, exception?.message ?: getString(R.string.something_went_wrong))
            }
        )
    }

    private fun initTruecallerSdk() {
        // trueCallback is a property initialised when the activity is constructed, so it is ready
        // by the time onCreate reaches this builder.
        val truecallerScope = TruecallerSdkScope.Builder(this, trueCallback)
            .consentMode(128)
            .buttonColor(getColor(R.color.colorPrimary))
            .buttonTextColor(getColor(R.color.white))
            .loginTextPrefix(0)
            .loginTextSuffix(3)
            .ctaTextPrefix(0)
            .buttonShapeOptions(1024)
            .footerType(1)
            .consentTitleOption(0)
            .sdkOptions(16)
            .build()
        TruecallerSDK.init(truecallerScope)
    }

    private val trueCallback: ITrueCallback = object : ITrueCallback {
        override fun onSuccessProfileShared(trueProfile: TrueProfile) {
            // Drop the three-character country prefix from the shared number
            mobileNumber = trueProfile.phoneNumber.substring(3)
            // The dial code is fixed here whatever countryCode the profile carries.
            dialCode = "+91"
            countryIsoCode = trueProfile.countryCode

            Preferences.mobile = mobileNumber

            // Only the two listed message strings lead anywhere, and any other message produces no
            // action.
            viewModel.verifyCredentials(dialCode, mobileNumber,
                onSuccess = { response ->
                    val responseMessage = JSONObject(Gson().toJson(response)).getString("message")
                    when (responseMessage) {
                        "Mobile Number Already Exists" -> {
                            collectDeviceInfo()
                            // These values are reloaded from Preferences right after
                            // collectDeviceInfo, so a token that arrives later from its async
                            // fetch can be replaced by the stored value.
                            deviceToken = Preferences.deviceToken
                            androidId = Preferences.deviceId
                            sendLoginRequest()
                        }

                        "Data Available" -> openRegisterScreen()
                    }
                },
                onError = { message ->
                    showToastMessage(this@WelcomeActivity, message)
                }
            )
        }

        // When profile sharing fails, the user falls back to manual number entry.
        override fun onFailureProfileShared(trueError: TrueError) {
            MobileNumberActivity.start(this@WelcomeActivity)
        }

        // Verification-required also falls back to manual number entry rather than being handled
        // here.
        override fun onVerificationRequired(trueError: TrueError?) {
            MobileNumberActivity.start(this@WelcomeActivity)
        }
    }

    /**
     * Callers use the default true, and the token-fetch retry passes false.
     */
    private fun sendLoginRequest(awaitToken: Boolean = true) {
        // A first sign-in waits for the messaging token; without one it logs in all the same.
        if (awaitToken && Preferences.deviceToken.isEmpty()) {
            // Both callbacks call back with awaitToken false, so the method makes at most one
            // token fetch and cannot loop.
            return FirebaseHelper.fetchFcmToken({ deviceToken = it; sendLoginRequest(false) }, { sendLoginRequest(false) })
        }
        // The body combines the profile's mobile number with the device fields gathered earlier,
        // and device_type is always android.
        val params = HashMap<String, Any>().apply {
            put("mobile", mobileNumber)
            put("device_token", deviceToken)
            put("device_id", androidId)
            put("device_type", "android")
        }

        viewModel.login(params,
            onSuccess = {
                Preferences.run {
                    // The access token, user id, logged-in flag and mobile number are saved before
                    // the home screen opens.
                    setAccessToken(it.accessToken)
                    setUserId(it.id)
                    setLoggedIn("true")
                    setMobile(mobileNumber)
                }

                showToast(getString(R.string.logged_in_successfully), 0)
                HomeActivity.start(this@WelcomeActivity, isFromLogin = true)
                finish()
            },
            onError = {
                showToastMessage(this@WelcomeActivity, it)
            }
        )
    }

    private fun openRegisterScreen() {
        // Hands over the dial code, country ISO code and number taken from the shared Truecaller
        // profile.
        RegisterActivity.start(this, dialCode, countryIsoCode, mobileNumber)
    }
}

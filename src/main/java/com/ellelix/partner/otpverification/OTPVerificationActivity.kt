/*
 * Signs a user in by phone number with a one-time SMS code. On creation it reads the number and
 * flow type from the launching intent, asks Firebase phone auth to send a code and starts a
 * 30-second resend countdown. The shared Firebase callbacks store the verification id and resend
 * token, and verifyOtp needs that id to turn the six typed digits into a credential. A successful
 * sign-in opens registration when type is "register" (any case). Otherwise it logs in through the
 * view model, saving the returned access token and user id to Preferences before opening the home
 * screen.
 */
package com.ellelix.partner.otpverification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.binding.ActivityOtpVerificationBinding
import app.device.DeviceUtils
import app.device.FirebaseHelper
import app.prefs.Preferences
import app.ui.hide as hideView
import app.ui.requestFocusAndShowKeyboard
import app.ui.setClickAction
import app.ui.setTextChangedListener
import app.ui.show
import app.ui.showToast
import app.ui.showToastMessage
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeActivity
import com.ellelix.partner.register.RegisterActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

@AndroidEntryPoint
class OTPVerificationActivity : Hilt_OTPVerificationActivity() {
    companion object {
        /**
         * The extra keys written here must match the keys onCreate reads back.
         */
        fun start(
            context: Context,
            countryDialCode: String,
            countryISOCode: String,
            mobileNumber: String,
            type: String,
        ) {
            context.startActivity(Intent(context, OTPVerificationActivity::class.java).apply {
                putExtra("country_code", countryDialCode)
                putExtra("country_iso_code", countryISOCode)
                putExtra("mobile_number", mobileNumber)
                putExtra("type", type)
            })
        }
    }

    private lateinit var type: String
    private lateinit var binding: ActivityOtpVerificationBinding
    private lateinit var firebaseAuth: FirebaseAuth
    private val viewModel: OTPVerificationViewModel by viewModels()
    private var verificationId: String = ""
    private lateinit var resendToken: ForceResendingToken


    /**
     * Both the first send and every resend use this one object, so each new onCodeSent replaces
     * the stored verificationId and resendToken.
     */
    private val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        // Fires on instant verification or automatic SMS retrieval. When an SMS code is present it
        // goes through verifyOtp, which still needs verificationId; otherwise the credential is
        // used directly.
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            val code = credential.smsCode
            if (code != null) {
                // The whole code is written into the first field only, and that field's text
                // listener then moves focus to the second field.
                binding.tietOtpCode.setText(code)
                verifyOtp(code)
            } else signInWithCredential(credential)
        }

        override fun onVerificationFailed(e: FirebaseException) {
            showToastMessage(this@OTPVerificationActivity, e.message.toString())
        }

        override fun onCodeSent(
            verificationId: String,
            token: ForceResendingToken
        ) {
            super.onCodeSent(verificationId, token)
            // Kept so resendVerificationCode can force a fresh SMS for the same number.
            resendToken = token
            this@OTPVerificationActivity.verificationId = verificationId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Calling toString on a missing extra yields the text "null" rather than a null value.
        mobileNumber = intent.getStringExtra("mobile_number").toString()
        dialCode = intent.getStringExtra("country_code").toString()
        countryCode = intent.getStringExtra("country_iso_code").toString()
        type = intent.getStringExtra("type").toString()

        binding.tietOtpCode.requestFocusAndShowKeyboard()

        binding.otpHelp.text = getString(R.string.otp_sent_on, mobileNumber)

        firebaseAuth = FirebaseAuth.getInstance()
        // Lets Firebase send the SMS in the device's current language.
        firebaseAuth.setLanguageCode(Locale.getDefault().language)
        sendVerificationCode()

        startResendTimer()

        setupClickListeners()
        setupOtpFields()
    }

    /**
     * The device id is read from the content resolver only when Preferences holds none, then
     * cached there so later launches reuse it.
     */
    private fun initDeviceInfo() {
        if (Preferences.deviceToken.isEmpty()) {
            FirebaseHelper.fetchFcmToken(onSuccess = {
                deviceToken = it
            }, onError = { exception ->
                Timber.e("getInstanceId failed ${exception?.message}")
            })
        }
        if (Preferences.deviceId.isEmpty()) {
            androidId = DeviceUtils.getAndroidId(contentResolver)
            Preferences.deviceId = androidId
        }
        deviceToken = Preferences.deviceToken
        androidId = Preferences.deviceId
    }

    private fun loginUser(awaitToken: Boolean = true) {
        // A first sign-in waits for the messaging token (fetchFcmToken saves it); without one it
        // logs in all the same.
        if (awaitToken && Preferences.deviceToken.isEmpty()) {
            // Both the success and error callbacks call loginUser(false), so the token is awaited
            // at most once before logging in.
            return FirebaseHelper.fetchFcmToken({ loginUser(false) }, { loginUser(false) })
        }
        initDeviceInfo()
        deviceToken = Preferences.deviceToken
        androidId = Preferences.deviceId
        // Request body for the login call; device_type is always "android".
        val params = HashMap<String, Any>()
        params["mobile"] = mobileNumber
        params["device_token"] = deviceToken
        params["device_id"] = androidId
        params["device_type"] = "android"
        // On success the session is persisted, with loggedIn stored as the string "true", and this
        // screen finishes so Back does not return to it.
        viewModel.login(map = params, onSuccess = { response ->
            Preferences.accessToken = response.accessToken
            Preferences.userId = response.id
            Preferences.loggedIn = "true"
            Preferences.mobile = mobileNumber
            showToast(getString(R.string.logged_in_successfully), 0)
            HomeActivity.start(this, true)
            finish()
        }, onError = { message ->
            showToastMessage(this, message)
        })
    }

    private fun setupClickListeners() {
        binding.ivBackButton.setClickAction {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.fabNext.setClickAction {
            verifyEnteredOtp()
        }
    }

    private fun sendVerificationCode() {
        // The number is the dial code and mobile number joined with no separator, for example
        // "+44" + "7700900123". The 60-second timeout bounds automatic SMS retrieval.
        val options = PhoneAuthOptions.newBuilder(firebaseAuth)
            .setPhoneNumber(dialCode + mobileNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(this)
            .setCallbacks(callbacks)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    private fun resendVerificationCode() {
        // No code was sent yet (sending failed), so there is no token to resend with.
        if (!::resendToken.isInitialized) return sendVerificationCode()
        val options = PhoneAuthOptions.newBuilder(firebaseAuth)
            .setPhoneNumber(dialCode + mobileNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(this)
            .setCallbacks(callbacks)
            .setForceResendingToken(resendToken)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    private fun setNextButtonVisible(visible: Boolean) {
        if (visible) binding.fabNext.show() else binding.fabNext.hideView()
    }

    /**
     * Next starts hidden and each field moves focus forward once it is non-empty. The sixth field
     * reveals Next. Clearing a field never moves focus back or hides Next again.
     */
    private fun setupOtpFields() {
        binding.fabNext.hideView()
        binding.tietOtpCode.setTextChangedListener {
            if (it.isNotEmpty()) {
                binding.tietOtpCode2.requestFocusAndShowKeyboard()
            }
        }
        binding.tietOtpCode2.setTextChangedListener {
            if (it.isNotEmpty()) {
                binding.tietOtpCode3.requestFocusAndShowKeyboard()
            }
        }
        binding.tietOtpCode3.setTextChangedListener {
            if (it.isNotEmpty()) {
                binding.tietOtpCode4.requestFocusAndShowKeyboard()
            }
        }
        binding.tietOtpCode4.setTextChangedListener {
            if (it.isNotEmpty()) {
                binding.tietOtpCode5.requestFocusAndShowKeyboard()
            }
        }
        binding.tietOtpCode5.setTextChangedListener {
            if (it.isNotEmpty()) {
                binding.tietOtpCode6.requestFocusAndShowKeyboard()
            }
        }
        binding.tietOtpCode6.setTextChangedListener {
            if (it.isNotEmpty()) {
                setNextButtonVisible(true)
            }
        }
    }

    private fun signInWithCredential(credential: PhoneAuthCredential) {
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                binding.fabNext.show()
                if (task.isSuccessful) {
                    if (type.equals("register", true)) {
                        RegisterActivity.start(
                            context = this,
                            countryCode = dialCode,
                            countryIsoCode = countryCode,
                            mobileNumber = mobileNumber
                        )
                    } else loginUser()
                } else {
                    // A wrong or expired code gets a specific message; any other failure gets the
                    // generic one.
                    val error = if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        "Invalid code entered"
                    } else {
                        getString(R.string.something_went_wrong)
                    }
                    showToastMessage(this, error)
                }
            }
    }

    private fun verifyEnteredOtp() {
        val code1 = binding.tietOtpCode.text.toString().trim()
        val code2 = binding.tietOtpCode2.text.toString().trim()
        val code3 = binding.tietOtpCode3.text.toString().trim()
        val code4 = binding.tietOtpCode4.text.toString().trim()
        val code5 = binding.tietOtpCode5.text.toString().trim()
        val code6 = binding.tietOtpCode6.text.toString().trim()
        // Each field is trimmed before joining, so any empty field leaves the code shorter than
        // six. For example, five filled fields give "12345", which is rejected below.
        val code = "$code1$code2$code3$code4$code5$code6"

        if (code.isEmpty() || code.length < 6) {
            binding.tietOtpCode.error = "Enter valid code"
            binding.tietOtpCode.requestFocusAndShowKeyboard()
        } else {
            verifyOtp(code)
        }
    }

    private fun verifyOtp(code: String) {
        // verificationId stays empty until onCodeSent arrives, so a code entered earlier cannot be
        // turned into a credential yet.
        if (verificationId.isEmpty()) {
            showToastMessage(this, getString(R.string.please_wait))
            return
        }
        // Hiding Next stops a second submission while sign-in is still running.
        binding.fabNext.hideView()
        val credential = PhoneAuthProvider.getCredential(verificationId, code)
        signInWithCredential(credential)
    }

    fun startResendTimer() {
        // The countdown runs 30 seconds with one-second ticks. While it runs the resend link stays
        // disabled and grey, and onFinish turns it into a blue, enabled link.
        object : CountDownTimer(30000, 1000) {
            override fun onFinish() {
                binding.mtvResendOtp.isEnabled = true
                binding.mtvDidntReceiveOtp.show()
                binding.mtvResendOtp.setTextColor(ContextCompat.getColor(applicationContext, R.color.blue))
                binding.mtvResendOtp.setText(R.string.resend_otp)
                // A tap resends the code and restarts the countdown, whose first tick disables the
                // link again.
                binding.mtvResendOtp.setClickAction {
                    resendVerificationCode()
                    startResendTimer()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.mtvResendOtp.isEnabled = false
                binding.mtvDidntReceiveOtp.visibility = View.GONE
                binding.mtvResendOtp.setTextColor(ContextCompat.getColor(applicationContext, R.color.quantum_grey500))
                // Integer division drops the fraction, so 9500 ms left shows as "09" and 15000 ms
                // shows as "15".
                val secondsLeft = (millisUntilFinished / 1000)
                val formattedTime = if (secondsLeft < 10) "0$secondsLeft" else secondsLeft.toString()
                val remainingTimeText = getString(R.string.resend_otp_in) + formattedTime
                binding.mtvResendOtp.text = remainingTimeText
            }
        }.start()
    }

    /**
     * Returns the class's simple name, "OTPVerificationActivity".
     */
    override fun getScreenName(): String {
        return OTPVerificationActivity::class.java.simpleName
    }
}

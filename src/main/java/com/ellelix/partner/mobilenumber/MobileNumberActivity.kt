/*
 * Collects a ten-character mobile number and checks it against the server through the activity's
 * view model, always with the country code "+91". The next button stays hidden until the trimmed
 * input is exactly ten characters long. On success, the "message" field of the response decides
 * the flow. A known number opens OTP verification with flow "login", and a new one opens it with
 * "register". Any other message leaves the user on this screen.
 */
package com.ellelix.partner.mobilenumber

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.gson.Gson
import com.ellelix.partner.R
import com.ellelix.partner.otpverification.OTPVerificationActivity
import dagger.hilt.android.AndroidEntryPoint
import app.binding.MobileNumberActivityBinding
import app.ui.hide as hideView
import app.ui.requestFocusAndShowKeyboard
import app.ui.setClickAction
import app.ui.setTextChangedListener
import app.ui.showToastMessage
import org.json.JSONObject

@AndroidEntryPoint
class MobileNumberActivity : Hilt_MobileNumberActivity() {
    companion object {
        /**
         * Starts the screen with no extras, because the country and number are chosen here rather
         * than passed in.
         */
        fun start(context: Context) {
            val intent =
                Intent(context, MobileNumberActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: MobileNumberActivityBinding
    /**
     * The viewModels() delegate scopes the view model to this activity, so it survives
     * configuration changes.
     */
    private val viewModel: MobileNumberViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before the focus call and the listener setup, because both
        // read this lateinit field.
        binding = MobileNumberActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tietPhoneNumber.requestFocusAndShowKeyboard()
        setupClickListeners()
        setupPhoneInput()
    }

    override fun getScreenName(): String {
        return MobileNumberActivity::class.java.simpleName
    }

    private fun setupClickListeners() {
        binding.apply {
            backButton.setClickAction {
                onBackPressedDispatcher.onBackPressed()
            }
            fabNext.setClickAction {
                val phoneNumber = tietPhoneNumber.text.toString()
                if (phoneNumber.isNotEmpty()) {
                    // The raw field text is sent, and the response object is converted to JSON
                    // with Gson so its "message" string can be read; getString throws if that key
                    // is absent.
                    viewModel.verifyCredentials("+91", phoneNumber,
                        onSuccess = {
                            val message = JSONObject(Gson().toJson(it)).getString("message")
                            // Known numbers go to login, new ones to registration
                            if (message == "Mobile Number Already Exists") {
                                openNextScreen("login")
                            } else if (message == "Data Available") {
                                openNextScreen("register")
                            }
                        },
                        onError = {
                            showToastMessage(it)
                        })
                } else {
                    // This branch is reached only when the field is empty, and the user stays on
                    // this screen.
                    showToastMessage(getString(R.string.invalid_phone_number))
                }
            }
        }
    }

    private fun setNextButtonVisible(visible: Boolean) {
        // show() is the button's own method, while hiding goes through the app.ui hide extension.
        if (visible) binding.fabNext.show() else binding.fabNext.hideView()
    }

    private fun setupPhoneInput() {
        // The button is hidden up front because the listener reacts only to later text changes.
        // For example, "9876543210" shows the button, while "98765 43210" (11 characters) keeps it
        // hidden.
        binding.fabNext.hideView()
        binding.tietPhoneNumber.setTextChangedListener {
            // The next button shows only while the trimmed input is exactly 10 characters.
            setNextButtonVisible(it.trim().length == 10)
        }
    }

    private fun openNextScreen(flow: String) {
        // The number is trimmed here, and the country values match the fixed "+91" sent for
        // verification.
        val phone = binding.tietPhoneNumber.text.toString().trim()
        val countryCode = "+91"
        val countryIsoCode = "IN"
        OTPVerificationActivity.start(this, countryCode, countryIsoCode, phone, flow)
    }

}

/*
 * Bottom sheet that collects a recharge amount and hands it to the hosting activity to start a
 * payment. Typing into the amount field updates hasAmount through a text watcher.
 * updateButtonStyle then turns that flag into the recharge button's clickability and tint. On
 * click, the entered text is formatted and passed to WalletActivity.initiatePayment, and the sheet
 * closes.
 */
package com.ellelix.partner.wallet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.CustomAmountBottomSheetBinding
import app.ui.setClickAction
import com.ellelix.partner.R
import app.base.BaseFragment

class CustomAmountBottomSheet : BaseFragment() {

    private lateinit var binding: CustomAmountBottomSheetBinding
    /**
     * True while the amount field holds at least one character. It starts false, so the button
     * begins greyed out until something is typed.
     */
    private var hasAmount = false

    override fun getScreenName(): String {
        return CustomAmountBottomSheet::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the sheet's view is built in onCreateView.
        setStyle(STYLE_NORMAL, R.style.InstantAirportRideBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container; its root becomes the sheet's view.
        binding = CustomAmountBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAmountWatcher()
        setupRechargeClick()
        // Applied after the click action is attached, so the button waits for an amount.
        updateButtonStyle()
    }

    private fun setupAmountWatcher() {
        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any text counts as an amount, so a single character is enough to enable the
                // button.
                hasAmount = s!!.isNotEmpty()
                updateButtonStyle()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setupRechargeClick() {
        // isClickable is read once, at setup time, before updateButtonStyle has run for the first
        // time.
        if (binding.rechargeButton.isClickable) {
            // The raw input text gets ".00" appended, so "250" is sent as "250.00". The host
            // activity must be a WalletActivity, or the cast throws.
            binding.rechargeButton.setClickAction {
                binding.rechargeButton.startAnimation()
                // Amount is passed on with two decimal places
                val amount = "${binding.amountInput.text}.00"
                (activity as WalletActivity).initiatePayment(amount)
                // The sheet closes as soon as initiatePayment returns.
                dismiss()
            }
        }
    }

    private fun updateButtonStyle() {
        // An empty field leaves hasAmount false, so the button is not clickable and is tinted
        // darkGrey. Any text makes it clickable and switches the tint to colorPrimary.
        binding.rechargeButton.isClickable = hasAmount
        val color = if (hasAmount) R.color.colorPrimary else R.color.darkGrey
        binding.rechargeButton.supportBackgroundTintList =
            ContextCompat.getColorStateList(requireContext(), color)
    }

    companion object {
        /**
         * status is stored in the fragment arguments under the key "STATUS", which are kept when
         * the fragment is recreated.
         */
        fun newInstance(status: String): CustomAmountBottomSheet {
            val fragment = CustomAmountBottomSheet()
            val bundle = Bundle()
            bundle.putString("STATUS", status)
            fragment.arguments = bundle
            return fragment
        }
    }
}

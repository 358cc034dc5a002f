/*
 * Shows the ride and revenue summary screen. onCreate inflates the binding, wires the back button,
 * then asks SummaryViewModel for the summary through success and error callbacks. A success slides
 * the card container up, and only when that slide ends are the currency labels filled and the
 * numbers animated from zero. An error only shows a toast.
 */
package com.ellelix.partner.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import app.binding.SummaryBinding
import app.model.Summary
import app.settings.AppConfig
import app.ui.animateTextView
import app.ui.animateTextWithFloatValues
import app.ui.setClickAction
import app.ui.show
import app.ui.showToastMessage
import com.ellelix.partner.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen showing the summary of rides and revenue
 */
@AndroidEntryPoint
class SummaryActivity : Hilt_SummaryActivity() {
    /**
     * The viewModels() delegate creates the view model lazily on first access and scopes it to
     * this activity, so it outlives configuration changes.
     */
    private val viewModel: SummaryViewModel by viewModels()
    /**
     * Assigned in onCreate before any method that reads it runs; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SummaryBinding

    companion object {
        /**
         * Opens summary screen
         */
        fun start(context: Context) {
            val starter = Intent(context, SummaryActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getScreenName(): String {
        return SummaryActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation and setContentView must come before setupBackButton and observeSummary,
        // because both read the binding.
        binding = SummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupBackButton()
        observeSummary()
    }

    private fun observeSummary() {
        // Passes an empty period string, and a new request starts on every onCreate, including
        // after a rotation.
        viewModel.getSummary("", {
            showSummary(it)
        }, {
            showToastMessage(it)
        })
    }

    private fun setupBackButton() {
        binding.ivBack.setClickAction {
            // Routing through the dispatcher lets any registered back callbacks handle the press
            // before the activity finishes.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun showSummary(summary: Summary) {
        //start animation by setting view visible
        val slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up_slow)
        // The hidden card container is made visible in the same frame that the slide starts, so it
        // appears already moving.
        binding.llCards.startAnimation(slideAnimation)
        binding.llCards.show()

        //when animation is completed then show value in textviews
        slideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.mtvRevenueCurrency.text = AppConfig.currency
                binding.mtvCurrentMonthRevenueCurrency.text = AppConfig.currency
                binding.mtvCurrentMonthCommissionCurrency.text = AppConfig.currency
                binding.mtvCustomerCancellationPenaltyCurrency.text = AppConfig.currency
                // Each ride count starts its display at 0 and animates toward the summary value.
                binding.mtvRidesValue.animateTextView(0, summary.rides)
                binding.mtvCanceledValue.animateTextView(0, summary.cancelRides)
                binding.mtvScheduledValue.animateTextView(0, summary.scheduledRides)
                // Money values use the float variant, also starting from 0.0f.
                binding.mtvRevenueValue.animateTextWithFloatValues(0.0f, summary.revenue)
                binding.mtvCurrentMonthRevenueValue.animateTextWithFloatValues(0.0f, summary.currentMonthRevenue)
                binding.mtvCurrentMonthCommissionValue.animateTextWithFloatValues(0.0f, summary.currentMonthCommission)
                binding.mtvCustomerCancellationPenaltyValue.animateTextWithFloatValues(0.0f, summary.customerCancellationPenalty)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

}

/*
 * Shows a summary of completed rides and their earnings. Each onResume asks EarningViewModel to
 * load earnings, and bindEarning renders the result: an animated ride count and progress bar, a
 * currency total summed from the ride payments, and either the ride list or an empty-state layout.
 * Load errors reach the user only as a toast.
 */
package com.ellelix.partner.earnings

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.EarningActivityBinding
import app.device.AmountFormatter
import app.model.EarningsList
import app.settings.AppConfig
import app.ui.hide
import app.ui.setClickAction
import app.ui.show
import app.ui.showToastMessage
import com.ellelix.partner.welcome.WelcomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EarningActivity : Hilt_EarningActivity() {
    private lateinit var binding: EarningActivityBinding
    private val viewModel: EarningViewModel by viewModels()
    /**
     * Counts up by setting the intermediate integer on each animation frame. For example, 0 to 12
     * shows 0, 1, …, 12 over 700 ms.
     */
    private fun animateCount(
        from: Int,
        to: Int,
        textView: TextView,
    ) {
        ValueAnimator.ofInt(from, to).apply {
            duration = 700
            addUpdateListener { animator ->
                textView.text = animator.animatedValue.toString()
            }
        }.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EarningActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupBackButton()
    }

    private fun setupBackButton() {
        binding.backButton.setClickAction {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun getScreenName(): String =
        WelcomeActivity::class.java.simpleName

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen refetches and rebinds.
        observeEarning()
    }

    private fun observeEarning() {
        viewModel.loadEarning({ bindEarning(it) }) { message ->
            showToastMessage(
                message
            )
        }
    }

    private fun bindEarning(earnings: EarningsList) {
        // The progress target is the raw ride count, not a fraction. How full the bar looks
        // depends on the view's own maximum.
        binding.earningProgress.setProgressWithAnimation(earnings.ridesCount.toFloat(),1500)

        animateCount(0,earnings.ridesCount,binding.targetText)
        // The total comes from the rides list, not from ridesCount. For example, payments of 12.5
        // and 7.5 give 20.0, shown as the currency, a space, then the formatted amount.
        var earning=0.0
        earnings.rides.forEach {
            earning+=it.payment.amount
        }
        binding.earningsText.text = AppConfig.getCurrency() + " " + AmountFormatter.format(earning)

        // An empty rides list shows the error layout even when ridesCount is nonzero.
        if (earnings.rides.isNotEmpty()) {
            // Each bind creates a fresh adapter for the latest result.
            binding.ridesList.adapter = EarningsAdapter(earnings)
            binding.ridesList.layoutManager = LinearLayoutManager(this)
            binding.ridesList.setHasFixedSize(true)
            binding.itemsLayout.show()
            binding.ridesList.show()
            binding.errorLayout.hide()
        } else {
            binding.itemsLayout.hide()
            binding.ridesList.hide()
            binding.errorLayout.show()
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, since all of its data is loaded in onResume.
         */
        fun launch(context: Context) {
            val intent = Intent(context, EarningActivity::class.java)
            context.startActivity(intent)
        }
    }
}

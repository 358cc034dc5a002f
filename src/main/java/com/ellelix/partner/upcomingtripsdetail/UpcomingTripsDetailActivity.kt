/*
 * Shows the details of one upcoming trip. `launch` starts the screen with a request id in the
 * intent, and `onCreate` reads it back, wires the buttons and asks the view model for the trip.
 * The success callback, `bindTripDetail`, fills the views and stores the trip id and the rider's
 * phone in fields that the cancel and call buttons read later, so those buttons act on the last
 * loaded trip. Cancelling goes through a yes/no dialog and then a cancel-reason fragment.
 */
package com.ellelix.partner.upcomingtripsdetail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellelix.partner.R
import app.binding.UpcomingTripsDetailBinding
import app.cancelreason.CancelReasonFragment
import app.model.HistoryDetail
import app.prefs.Preferences
import app.ui.setClickAction
import app.ui.showToastMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpcomingTripsDetailActivity : Hilt_UpcomingTripsDetailActivity() {

    companion object {
        /**
         * The extra key "request_id" has to match the key read in onCreate, or the screen falls
         * back to -1.
         */
        fun launch(context: Context, requestId: Int) {
            val intent = Intent(context, UpcomingTripsDetailActivity::class.java).apply {
                putExtra("request_id", requestId)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: UpcomingTripsDetailBinding
    private val viewModel: UpcomingTripsDetailViewModel by viewModels()

    /**
     * -1 is the default when the intent has no extra, and it is still sent to the view model as
     * the string "-1".
     */
    private var requestId: Int = -1
    /**
     * Set by bindTripDetail, so a cancel pressed before the trip loads passes on this initial
     * value.
     */
    private var cancelId: String = ""
    private var phone: String? = ""

    override fun getScreenName(): String {
        return UpcomingTripsDetailActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UpcomingTripsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        requestId = intent.getIntExtra("request_id", -1)

        setupClickListeners()
        // The id is sent as text, so a request id of 42 is fetched as "42".
        loadTripDetail(requestId.toString())
    }

    private fun loadTripDetail(requestId: String) {
        // On error only a toast appears, and the views keep their layout values.
        viewModel.fetchTripDetail(
            requestId = requestId,
            onSuccess = { data -> bindTripDetail(data) },
            onError = { message -> showToastMessage(message) }
        )
    }

    private fun setupClickListeners() {
        binding.ivBack.setClickAction {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.cancel.setClickAction {
            // The reason fragment is created with no arguments in showCancelDialog, so the trip id
            // is left in Preferences before the dialog opens.
            Preferences.cancelId = cancelId
            showCancelDialog()
        }

        binding.call.setClickAction {
            // A local copy lets the null check smart-cast the mutable field.
            val phone = phone
            if (!phone.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    // ACTION_DIAL only opens the dialer with the number filled in, and the user
                    // still places the call.
                    data = Uri.parse("tel:$phone")
                }
                startActivity(intent)
            }
        }
    }

    private fun bindTripDetail(data: HistoryDetail) {
        cancelId = data.id.toString()
        phone = data.user.mobile

        binding.bookingId.text = data.bookingId
        binding.scheduleAt.text = data.scheduleAt
        binding.lblSource.text = data.sAddress
        binding.lblDestination.text = data.dAddress

        // The same drawable shows while loading and when the map image fails.
        Glide.with(this).load(data.staticMap)
            .apply(
                RequestOptions.placeholderOf(R.drawable.ic_launcher_background)
                    .centerCrop()
                    .error(R.drawable.ic_launcher_background)
            )
            .into(binding.staticMap)

        setPaymentMethod(data.paymentMode)

        data.user?.let { user ->
            binding.firstName.text = user.firstName
            // The picture value is appended to a fixed storage path, so "a.jpg" loads from
            // .../storage/a.jpg.
            val imageUrl = "https://rides.example/storage/${user.picture}"
            Glide.with(this).load(imageUrl)
                .apply(
                    RequestOptions.placeholderOf(R.drawable.ic_user_placeholder)
                        .centerCrop()
                        .error(R.drawable.ic_user_placeholder)
                )
                .into(binding.avatar)
        }

        // A missing rating shows zero stars.
        binding.rating.rating = data.user.rating?.toFloat() ?: 0f
    }

    private fun setPaymentMethod(paymentMethod: String?) {
        paymentMethod?.let {
            // A null or unknown mode leaves both views as laid out, and paypal or wallet change
            // only the text, not the icon.
            when (it) {
                "paypal" -> {
                    binding.paymentMode.text = getString(R.string.paypal)
                }

                "wallet" -> {
                    binding.paymentMode.text = getString(R.string.wallet)
                }

                "card" -> {
                    binding.paymentMode.text = getString(R.string.card)
                    binding.upcomingPayment.setImageResource(R.drawable.ic_card)
                }

                "cash" -> {
                    binding.paymentMode.text = getString(R.string.cash)
                    binding.upcomingPayment.setImageResource(R.drawable.ic_money)
                }
            }
        }
    }

    private fun showCancelDialog() {
        // Not cancelable, so the dialog closes only through Yes or No.
        val alertDialogBuilder = AlertDialog.Builder(this)
            .setTitle(getString(R.string.cancel_request_title))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                val cancelReasonFragment = CancelReasonFragment()
                cancelReasonFragment.show(supportFragmentManager, cancelReasonFragment.tag)
            }
            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.cancel()
            }
        val dialog = alertDialogBuilder.create()
        dialog.show()
    }
}

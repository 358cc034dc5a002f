/*
 * Shows the details of one finished trip, fetched by the request id that Launcher.start puts in
 * the intent. onCreate reads that id and asks PastTripsDetailViewModel for the trip. The success
 * callback, bindTrip, fills the views and stores the trip and its dispute flag. The receipt button
 * and the help menu open bottom sheets from that stored trip, so they only act once a load has
 * succeeded.
 */
package com.ellelix.partner.pasttripdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellelix.partner.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityPastTripDetailBinding
import app.device.AmountFormatter
import dispute.DisputeDetailBottomSheet
import app.invoice.InvoiceBottomSheet
import app.model.HistoryDetail
import app.settings.AppConfig
import app.ui.hide
import app.ui.setClickAction
import app.ui.show
import app.ui.showToastMessage
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class PastTripDetailActivity : Hilt_PastTripDetailActivity() {

    companion object Launcher {
        fun start(context: Context, requestId: Int) {
            val intent = Intent(context, PastTripDetailActivity::class.java).apply {
                // The key "request_id" must match the one onCreate reads, or the screen loads with
                // the fallback id -1.
                putExtra("request_id", requestId)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPastTripDetailBinding

    private val viewModel by viewModels<PastTripsDetailViewModel>()

    private lateinit var disputeDetailBottomSheet: DisputeDetailBottomSheet
    /**
     * Set from data.isDispute == 1 in bindTrip; it picks both the menu title and the mode passed
     * to the dispute sheet.
     */
    private var isDispute: Boolean = false

    /**
     * This is assigned only in bindTrip. The receipt and dispute actions read it, so they do nothing
     * until a trip has loaded.
     */
    private lateinit var tripDetail: HistoryDetail

    private var requestId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPastTripDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra yields -1, which is still sent to the view model as the string "-1".
        requestId = intent.getIntExtra("request_id", -1)
        setupClickListeners()
        loadTrip(requestId.toString())
    }

    override fun getScreenName(): String = this::class.java.simpleName

    private fun setupClickListeners() = with(binding) {
        ivBack.setClickAction {
            onBackPressedDispatcher.onBackPressed()
        }

        viewReceipt.setClickAction {
            if (!::tripDetail.isInitialized) return@setClickAction
            val invoiceBottomSheet: InvoiceBottomSheet = InvoiceBottomSheet.newInstance(tripDetail)
            // Non-cancelable, so the sheet is not dismissed by tapping outside it or pressing
            // back.
            invoiceBottomSheet.isCancelable = false
            supportFragmentManager.beginTransaction().add(
                invoiceBottomSheet,
                InvoiceBottomSheet::class.java.simpleName
            ).commit()
        }

        tvMenuOptions.setClickAction {
            showHelpMenu()
        }
    }

    /**
     * paypal and wallet change only the label and keep whatever icon the layout set; null or any
     * unlisted value leaves both views unchanged.
     */
    private fun setPaymentMode(paymentMode: String?) {
        when (paymentMode) {
            "paypal" -> binding.paymentMode.text = getString(R.string.paypal)
            "wallet" -> binding.paymentMode.text = getString(R.string.wallet)
            "card" -> {
                binding.paymentImage.setImageResource(R.drawable.ic_card)
                binding.paymentMode.text = getString(R.string.card)
            }
            "cash" -> {
                binding.paymentImage.setImageResource(R.drawable.ic_money)
                binding.paymentMode.text = getString(R.string.cash)
            }
        }
    }

    private fun showHelpMenu() {
        val anchorView = binding.tvMenuOptions

        val popup = PopupMenu(this, anchorView)
        popup.menuInflater.inflate(R.menu.trip_help_menu, popup.menu)

        // Update title of dispute item based on current state
        val disputeItem = popup.menu.findItem(R.id.action_dispute)
        // Before a trip loads, isDispute is false, so the item reads as the plain dispute label.
        disputeItem.title =
            if (isDispute) getString(R.string.dispute_status) else getString(R.string.dispute)

        popup.setOnMenuItemClickListener { item ->
            handleMenuItem(item)
            // Returning true marks the click as handled.
            true
        }

        popup.show()
    }

    private fun handleMenuItem(menuItem: MenuItem) {
        if (!::tripDetail.isInitialized) return
        // Any menu item opens the dispute sheet: "show" when isDispute is set, "create" otherwise.
        if (!isDispute) {
            disputeDetailBottomSheet = DisputeDetailBottomSheet.newInstance("create", tripDetail)

            supportFragmentManager.beginTransaction().add(
                disputeDetailBottomSheet,
                "DisputeDetailBottomSheet"
            ).commit()
        } else {
            disputeDetailBottomSheet = DisputeDetailBottomSheet.newInstance("show", tripDetail)

            supportFragmentManager.beginTransaction().add(
                disputeDetailBottomSheet,
                "DisputeDetailBottomSheet"
            ).commit()
        }
    }

    private fun loadTrip(requestId: String) {
        viewModel.getPastTripsDetail(
            requestId = requestId, onSuccess = ::bindTrip, onError = {
                showToastMessage(this, it)
            })
    }

    /**
     * The trip is stored here, and the receipt and menu actions depend on that.
     */
    private fun bindTrip(data: HistoryDetail) = with(binding) {
        isDispute = data.isDispute == 1
        tripDetail = data

        bookingId.text = data.bookingId
        val dateTimeString = data.finishedAt
        // Input must match this pattern exactly, e.g. "... 14:05:00" shows 02:05 PM in
        // finishedAtTime.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        try {
            val date = sdf.parse(dateTimeString)
            // Both output formats use the device's default locale and time zone, so month names
            // follow the device language.
            val dateOutputFormat = SimpleDateFormat("dd MMM yyyy")
            val timeOutputFormat = SimpleDateFormat("hh:mm a")
            val formattedDate = dateOutputFormat.format(date)
            val formattedTime = timeOutputFormat.format(date)
            finishedAt.text = formattedDate
            finishedAtTime.text = formattedTime

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        lblSource.text = data.sAddress
        lblDestination.text = data.dAddress

        // The same drawable is shown while the map image loads and when it fails.
        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.ic_launcher_background)
        requestOptions.centerCrop()
        requestOptions.error(R.drawable.ic_launcher_background)

        Glide.with(this@PastTripDetailActivity).load(data.staticMap)
            .apply(requestOptions)
        .into(staticMap)

        isDispute = data.isDispute == 1
        setPaymentMode(data.paymentMode)

        //user detail
        data.user?.let { user ->
            firstName.text = "${user.firstName} ${user.lastName}"

            val placeHolder = RequestOptions()
            placeHolder.placeholder(R.drawable.ic_user_placeholder)
            placeHolder.centerCrop()
            placeHolder.error(R.drawable.ic_user_placeholder)
            // The avatar address is a fixed storage base with user.picture appended as is; a
            // failed load falls back to the placeholder.
            val profileAddress = "https://rides.example/storage/" + user.picture
            Glide.with(this@PastTripDetailActivity).load(profileAddress)
                .apply(placeHolder)
                .into(avatar)
        }

        //bill detail
        data.payment?.let { payment ->

            if (payment.payable != 0.0) {
                payable.show()
                payable.text =
                    "${AppConfig.currency} ${AmountFormatter.format(payment.payable)}"

            } else {
                payable.hide()
            }
        }

        //review
        data.rating?.let {
            userComment.text = it.userComment
            // userRating goes through its string form to a Float, so 4 becomes 4.0f; a value whose
            // text is not numeric throws NumberFormatException.
            val ratingFloat: Float = it.userRating.toString().toFloat()
            rating.rating = ratingFloat
        }
    }

}

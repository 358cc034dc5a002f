package app.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.binding.InvoiceDialogSheetBinding
import app.device.PriceFormatter
import app.model.HistoryDetail
import app.settings.AppConfig
import app.ui.hide
import app.ui.onClick
import app.ui.show

class InvoiceBottomSheet
    : BaseFragment() {

    override val logTag: String = InvoiceBottomSheet::class.java.simpleName

    private lateinit var binding: InvoiceDialogSheetBinding

    private lateinit var historyDetail: HistoryDetail

    private fun readArguments() {
        // A missing "historyDetail" argument makes this cast throw, so the sheet must be created
        // through newInstance.
        historyDetail = arguments?.getSerializable("historyDetail") as HistoryDetail
        bindDetails()
    }

    private fun bindDetails() {
        binding.bookingIdText.text = historyDetail.bookingId
        binding.distanceTravelledText.text = "${historyDetail.distance}"
        binding.timeTakenText.text = "${historyDetail.travelTime}"
        // With no payment, none of the fare rows below are filled in.
        historyDetail.payment?.apply {
            binding.basicFareText.text = "${AppConfig.currency} ${PriceFormatter.formatPrice("$basicFare".toDouble())}"
            binding.taxText.text = "${AppConfig.currency} ${PriceFormatter.formatPrice("$tax".toDouble())}"
            // The tips row shows only when tips is non-zero; exactly 0.0 hides it.
            if (tips != 0.0) {
                binding.tipsLayout.show()
                binding.tipsText.text = "${AppConfig.currency} ${PriceFormatter.formatPrice("$tips".toDouble())}"
            } else { binding.tipsLayout.hide() }
            // The total adds tips to the subtotal, e.g. subtotal 12.5 and tips 2.0 show as 14.5.
            binding.totalText.text = "${AppConfig.currency} ${PriceFormatter.formatPrice("${subtotal + tips}".toDouble())}"
            // A zero or negative outstanding amount hides the row.
            if (amountToBePaid > 0.0) {
                binding.amountToBePaidLayout.show()
                binding.paidText.text = "${AppConfig.currency} ${PriceFormatter.formatPrice("$amountToBePaid".toDouble())}"
            } else { binding.amountToBePaidLayout.hide() }

            // Fare breakdown depends on how the service type calculates its price
            historyDetail.serviceType?.calculator?.let { calculator ->
                when (calculator) {
                    "distance" -> {
                        binding.distanceContainer.hide()
                        binding.timeContainer.hide()
                        binding.distanceFareText.text = "${AppConfig.currency} ${PriceFormatter.formatPrice(distanceFare)}"
                    }
                    "min" -> {
                        binding.distanceContainer.hide()
                        binding.timeContainer.hide()
                        binding.timeFareText.text = "${AppConfig.currency} ${PriceFormatter.formatPrice(minuteFare)}"
                    }
                    "hour" -> {
                        binding.distanceContainer.hide()
                        binding.timeContainer.hide()
                        binding.timeFareText.text = "${AppConfig.currency} ${PriceFormatter.formatPrice(hourFare)}"
                    }
                    "distance_min" -> {
                        binding.distanceContainer.hide()
                        binding.timeContainer.hide()
                        binding.timeFareText.text = "${AppConfig.currency} ${PriceFormatter.formatPrice(minuteFare)}"
                        binding.distanceFareText.text = "${AppConfig.currency} ${PriceFormatter.formatPrice(distanceFare)}"
                    }
                    "distance_hour" -> {
                        binding.distanceContainer.hide()
                        binding.timeContainer.hide()
                        binding.timeFareText.text = "${AppConfig.currency} ${PriceFormatter.formatPrice(hourFare)}"
                        binding.distanceFareText.text = "${AppConfig.currency} ${PriceFormatter.formatPrice(distanceFare)}"
                    }
                }
            }
            // This runs after the calculator branch, so distanceFareText always ends up showing
            // distanceFare, whatever the calculator.
            binding.distanceFareText.text = "${AppConfig.currency} ${PriceFormatter.formatPrice("$distanceFare".toDouble())}"
        }
    }

    private fun setupCloseButton() {
        binding.closeButton.onClick {
            // Removes this fragment through the activity's fragment manager rather than a parent
            // fragment's.
            requireActivity().supportFragmentManager.beginTransaction()
                    .remove(this).commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run before readArguments, because binding the details writes straight into these
        // views.
        binding = InvoiceDialogSheetBinding.inflate(layoutInflater)
        readArguments()
        setupCloseButton()
        return binding.root
    }

    companion object {

        /**
         * The key must match the one read in readArguments.
         */
        fun newInstance(historyDetail: HistoryDetail): InvoiceBottomSheet {
            val fragment = InvoiceBottomSheet()
            val arguments = Bundle()
            arguments.putSerializable("historyDetail", historyDetail)
            fragment.arguments = arguments
            return fragment
        }
    }
}

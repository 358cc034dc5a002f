/*
 * Shows a finished trip's invoice as a fragment. newInstance stores a HistoryDetail in the
 * arguments bundle. onCreateView then inflates the binding, reads that detail back and fills the
 * booking, distance, time and fare fields from it. Each amount is shown as the configured currency
 * followed by the AmountFormatter output. The tips and amount-to-pay rows are shown or hidden from
 * their values, and the close button removes the fragment.
 */
package app.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.binding.InvoiceDialogSheetBinding
import app.device.AmountFormatter
import app.model.HistoryDetail
import app.settings.AppConfig
import app.ui.hide
import app.ui.setClickAction
import app.ui.show

class InvoiceBottomSheet
    : BaseFragment() {

    override fun getScreenName(): String = InvoiceBottomSheet::class.java.simpleName

    private lateinit var binding: InvoiceDialogSheetBinding

    private lateinit var historyDetail: HistoryDetail

    // Reads the detail that newInstance stored under the same key. If the key is absent, casting
    // null to the non-null type throws, so the sheet must be created through newInstance.
    private fun readArguments() {
        historyDetail = arguments?.getSerializable("historyDetail") as HistoryDetail
        bindDetails()
    }

    // Writes straight into binding, so it may run only after onCreateView has inflated it.
    private fun bindDetails() {
        binding.bookingIdText.text = historyDetail.bookingId
        binding.distanceTravelledText.text = "${historyDetail.distance}"
        binding.timeTakenText.text = "${historyDetail.travelTime}"
        // The fare rows are filled only when payment is non-null; otherwise they keep whatever the
        // layout defines.
        historyDetail.payment?.apply {
            binding.basicFareText.text = "${AppConfig.currency} ${AmountFormatter.format(fixed)}"
            binding.taxText.text = "${AppConfig.currency} ${AmountFormatter.format(tax)}"
            // Any nonzero tip shows the row, including a negative one; only exactly 0.0 hides it.
            if (tips != 0.0) {
                binding.tipsLayout.show()
                binding.tipsText.text = "${AppConfig.currency} ${AmountFormatter.format(tips)}"
            } else { binding.tipsLayout.hide() }
            // The total adds tips to the fare total, e.g. total 12.5 and tips 2.0 show as 14.5.
            binding.totalText.text = "${AppConfig.currency} ${AmountFormatter.format(total + tips)}"
            // Only a strictly positive payable shows this row, so 0.0 or a negative value hides
            // it.
            if (payable > 0.0) {
                binding.amountToBePaidLayout.show()
                binding.paidText.text = "${AppConfig.currency} ${AmountFormatter.format(payable)}"
            } else { binding.amountToBePaidLayout.hide() }

            // Fare breakdown depends on how the service type calculates its price
            historyDetail.serviceType?.calculator?.let { calculator ->
                when (calculator) {
                    "distance" -> {
                        binding.distanceContainer.hide()
                        binding.timeContainer.hide()
                        binding.distanceFareText.text = "${AppConfig.currency} ${AmountFormatter.format(distance)}"
                    }
                    "min" -> {
                        binding.distanceContainer.hide()
                        binding.timeContainer.hide()
                        binding.timeFareText.text = "${AppConfig.currency} ${AmountFormatter.format(minute)}"
                    }
                    "hour" -> {
                        binding.distanceContainer.hide()
                        binding.timeContainer.hide()
                        binding.timeFareText.text = "${AppConfig.currency} ${AmountFormatter.format(hour)}"
                    }
                    "distance_min" -> {
                        binding.distanceContainer.hide()
                        binding.timeContainer.hide()
                        binding.timeFareText.text = "${AppConfig.currency} ${AmountFormatter.format(minute)}"
                        binding.distanceFareText.text = "${AppConfig.currency} ${AmountFormatter.format(distance)}"
                    }
                    "distance_hour" -> {
                        binding.distanceContainer.hide()
                        binding.timeContainer.hide()
                        binding.timeFareText.text = "${AppConfig.currency} ${AmountFormatter.format(hour)}"
                        binding.distanceFareText.text = "${AppConfig.currency} ${AmountFormatter.format(distance)}"
                    }
                }
            }
            // This runs after the calculator branch, so distanceFareText always ends up showing
            // the distance fare, whatever the calculator.
            binding.distanceFareText.text = "${AppConfig.currency} ${AmountFormatter.format(distance)}"
        }
    }

    private fun setupCloseButton() {
        binding.closeButton.setClickAction {
            // The commit only schedules the removal; it does not perform it at once.
            requireActivity().supportFragmentManager.beginTransaction()
                    .remove(this).commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflation comes first because readArguments and setupCloseButton both use binding, and
        // reading the lateinit property before this assignment would throw.
        binding = InvoiceDialogSheetBinding.inflate(layoutInflater)
        readArguments()
        setupCloseButton()
        return binding.root
    }

    companion object {

        /**
         * Stores the detail under the "historyDetail" key that readArguments reads back. The
         * bundle is kept if the fragment is recreated, so each onCreateView can read the detail
         * again.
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

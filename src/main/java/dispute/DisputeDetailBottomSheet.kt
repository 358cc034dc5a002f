/*
 * onCreateView picks the mode once, from the arguments that newInstance puts in the Bundle. The
 * sheet must therefore be made through newInstance, or requireArguments throws. In create mode,
 * reasons fetched through the shared activity ViewModel fill a list that the adapter already
 * holds. Submit then sends the chosen reason and the comment back through the same ViewModel. Show
 * mode only reads the trip's stored dispute and sends nothing.
 */
package dispute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.DisputeDetailSheetBinding
import app.model.CancelResponse
import app.model.HistoryDetail
import app.ui.hide
import app.ui.setClickAction
import app.ui.show
import app.ui.showToast
import app.ui2.ReasonAdapter
import com.ellelix.partner.R
import com.ellelix.partner.pasttripdetail.PastTripsDetailViewModel

/**
 * The past trip's dispute sheet. Mode "create" lists the dispute reasons from the server and sends
 * a new dispute; mode "show" shows the trip's existing dispute.
 */
class DisputeDetailBottomSheet : BaseFragment() {

    private lateinit var binding: DisputeDetailSheetBinding
    /**
     * Scoped to the activity, so the trip screen and this sheet share one ViewModel instance.
     */
    private val viewModel: PastTripsDetailViewModel by activityViewModels()
    /**
     * The adapter was given this same list, so fetched reasons appear by filling it in place and
     * notifying the adapter.
     */
    private val reasons = arrayListOf<CancelResponse>()
    private val adapter = ReasonAdapter(reasons) {}

    override fun getScreenName(): String = DisputeDetailBottomSheet::class.java.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DisputeDetailSheetBinding.inflate(layoutInflater)
        val detail = requireArguments().getSerializable("historyDetail") as HistoryDetail
        binding.dismissButton.setClickAction { dismiss() }
        // Any mode other than exactly "create" falls to the read-only view, including a missing
        // mode.
        if (requireArguments().getString("mode") == "create") showCreate(detail) else showDispute(detail)
        return binding.root
    }

    private fun showCreate(detail: HistoryDetail) {
        binding.disputeStatusContainer.hide()
        binding.createDisputeLayout.show()
        binding.reasonList.layoutManager = LinearLayoutManager(context)
        binding.reasonList.adapter = adapter
        // The first lambda gets the server's reasons, each kept as a CancelResponse holding only
        // its name. The second lambda gets an error message to toast.
        viewModel.getDisputeList({ list ->
            list.mapTo(reasons) { CancelResponse(reason = it.disputeName) }
            adapter.notifyDataSetChanged()
        }) { requireContext().showToast(it) }
        binding.submitButton.setClickAction {
            val comment = binding.cancelReasonInput.text.toString()
            when {
                // -1 means no row is chosen. The selection is checked before the comment, so when
                // both are missing only the selection toast shows.
                adapter.selectedPosition == -1 -> requireContext().showToast(getString(R.string.invalid_selection))
                comment.isEmpty() -> requireContext().showToast(getString(R.string.invalid_dispute_comment))
                else -> viewModel.createDispute(
                    hashMapOf(
                        "request_id" to detail.id, "user_id" to detail.userId, "dispute_type" to "provider",
                        "dispute_name" to reasons[adapter.selectedPosition].reason, "comments" to comment
                    ), {
                        requireContext().showToast(getString(R.string.dispute_created))
                        dismiss()
                    }) { requireContext().showToast(it) }
            }
        }
    }

    private fun showDispute(detail: HistoryDetail) {
        binding.createDisputeLayout.hide()
        binding.disputeStatusContainer.show()
        // With no stored dispute, the status container stays shown with the layout's own texts.
        val dispute = detail.dispute ?: return
        binding.disputeText.text = dispute.disputeName
        binding.disputeStatusText.text = dispute.status
        binding.userDisputeText.text = dispute.comments
        // A null or empty admin comment hides its whole block instead of showing an empty line.
        if (dispute.adminComment.isNullOrEmpty()) binding.adminCommentsLayout.hide()
        else binding.adminCommentText.text = dispute.adminComment
    }

    companion object {
        fun newInstance(mode: String, historyDetail: HistoryDetail) = DisputeDetailBottomSheet().apply {
            arguments = Bundle().apply {
                putString("mode", mode)
                putSerializable("historyDetail", historyDetail)
            }
        }
    }
}

/*
 * Shows a list of cancellation reasons fetched through the activity-scoped
 * PastTripsDetailViewModel and always appends a local "Other Reason" entry as the last item.
 * Selecting that last entry reveals a free-text comment field. Submitting sends the stored cancel
 * id with either the typed comment or the chosen reason's text. On success the fragment dismisses
 * itself and broadcasts an intent so other receivers can react.
 */
package app.cancelreason

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.binding.CancelSheetBinding
import app.model.CancelResponse
import app.prefs.Preferences
import app.ui.hide
import app.ui.setClickAction
import app.ui.show
import app.ui.showToast
import app.ui2.ReasonAdapter
import com.ellelix.partner.R
import com.ellelix.partner.pasttripdetail.PastTripsDetailViewModel

class CancelReasonFragment : BaseFragment() {

    private lateinit var binding: CancelSheetBinding
    private lateinit var adapter: ReasonAdapter
    private val viewModel: PastTripsDetailViewModel by activityViewModels()
    private var reasons: ArrayList<CancelResponse> = arrayListOf()
    private var selectedPosition: Int = -1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CancelSheetBinding.inflate(layoutInflater)
        // The adapter must exist before loadReasons runs, because addOtherReason calls into
        // adapter and would hit an uninitialised lateinit if a callback fired first.
        setupRecycler()
        loadReasons()
        setupSubmitButton()
        return binding.root
    }

    /**
     * Appending last makes index reasons.size - 1 the "Other" entry; for example, with three
     * fetched reasons it sits at index 3. If nothing was fetched, it is the only entry, so it is
     * preselected and the comment field is shown.
     */
    private fun addOtherReason() {
        val response = CancelResponse()
        response.reason = "Other Reason"
        response.type = "USER"
        response.status = 1
        response.id = 0
        reasons.add(response)
        if (reasons.size == 1) {
            adapter.selectedPosition = 0
            binding.commentsInput.visibility = View.VISIBLE
        }
        adapter.notifyDataSetChanged()
    }

    private fun loadReasons() {
        viewModel.getCancelReasons({
            reasons.addAll(it)
            addOtherReason()
        }, {
            // On a failed fetch the list still gets the "Other" entry, so the user can type a
            // reason.
            addOtherReason()
        })

    }

    private fun submitCancel() {
        // An empty comment is rejected only when the "Other" entry is selected.
        if (binding.commentsInput.text.toString().isEmpty() && adapter.selectedPosition == reasons.size - 1) {
            requireContext().showToast(getString(R.string.please_enter_cancel_reason))
            return
        }
        val data = HashMap<String, Any>()
        data["id"] = Preferences.cancelId
        // The typed comment is sent for "Other Reason", the selected reason's text otherwise.
        data["cancel_reason"] = if (adapter.selectedPosition == reasons.size - 1) binding.commentsInput.text.toString() else reasons[adapter.selectedPosition].reason
        viewModel.cancelRequest(data, {

            finishAndBroadcast()
        }) {
            requireContext().showToast(it)
        }
    }

    private fun setupSubmitButton() {
        binding.submitButton.setClickAction {
            // The value -1 means no reason has been picked yet.
            if (adapter.selectedPosition == -1) {
                requireContext().showToast(getString(R.string.invalid_selection))
            } else {
                submitCancel()
            }
        }
    }

    private fun setupRecycler() {
        adapter = ReasonAdapter(reasons, {
            // The click callback receives the tapped position, and only the last position shows
            // the comment field.
            if (it == reasons.size -1) {
                binding.commentsInput.show()
            } else {
                binding.commentsInput.hide()
            }
        })
        binding.reasonList.layoutManager = LinearLayoutManager(
            activity, RecyclerView.VERTICAL, false
        )
        binding.reasonList.itemAnimator = DefaultItemAnimator()
        binding.reasonList.adapter = adapter
    }

    override fun getScreenName(): String {
        return "javaClass"
    }

    private fun finishAndBroadcast() {
        dismiss()
        // Receivers registered for this action string are notified once the sheet has been
        // dismissed.
        requireActivity().sendBroadcast(Intent("OTHER_INTENT_FILTER"))
    }
}

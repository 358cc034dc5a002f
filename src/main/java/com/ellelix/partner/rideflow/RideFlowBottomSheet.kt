/*
 * render receives each ride from outside. It works out whether the ride or its status changed and
 * sets which panels show. Only on a change does it re-query the waiting timer and the time-away
 * route. Clicks call the shared HomeViewModel, whose callbacks hide the progress bar and
 * broadcast; the next render then comes from the refetched ride, not from local state. The sheet
 * uses views from the activity's layout instead of inflating its own, so onCreate needs that
 * layout already set. close removes the fragment once the ride has ended.
 */
package com.ellelix.partner.rideflow

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RideStatusSheetBinding
import app.device.MapUtils
import app.device.nearestIndex
import app.device.roundMyData
import app.model.CancelResponse
import app.model.RequestData
import app.model.RequestRideStatus
import app.model.TimerResponse
import app.ride.DistanceDuration
import app.settings.AppConfig
import app.ui.hide
import app.ui.setClickAction
import app.ui.show
import app.ui2.ReasonAdapter
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeActivity
import com.ellelix.partner.home.HomeViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import location.RouteHandler

/**
 * The ride-status sheet of HomeActivity (its included bottom_sheet_ride_status) for the ride in
 * progress: arrived -> picked up -> dropped -> invoice and confirm payment -> rate the rider, the
 * waiting timer, and cancel with a reason from the server's list. Every change is sent to the
 * server and then announced with OTHER_INTENT_FILTER, on which Home fetches the ride again.
 */
class RideFlowBottomSheet : Fragment() {

    private val viewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityCreationExtrasProvider(null, this),
        ActivityViewModelFactoryProvider(this)
    )
    /**
     * Taken from the activity's layout in onCreate; this fragment creates no view of its own.
     */
    private lateinit var binding: RideStatusSheetBinding
    /**
     * Set by render, so a click before the first render throws, because the lateinit is still
     * unset.
     */
    private lateinit var request: RequestData
    private val reasons = ArrayList<CancelResponse>()
    /**
     * Index into reasons chosen in the adapter. -1 means none is chosen, and cancelRide then uses
     * the typed comment instead.
     */
    private var selectedReason = -1
    /**
     * Mirrors the server's waitingStatus, where 1 means waiting; toggleWaiting sends the opposite
     * value.
     */
    private var waiting = false
    private var waitingSeconds = 0L
    private var timerJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast ties the sheet to HomeActivity; any other host throws ClassCastException.
        binding = (requireActivity() as HomeActivity).binding.appBar.contentHome.rideFlowBottomSheet
        with(binding) {
            rvReason.layoutManager = LinearLayoutManager(requireContext())
            rvReason.adapter = ReasonAdapter(reasons) { selectedReason = it }
            mbtnStatus.setClickAction { onStatusClicked() }
            mbtnCancel.setClickAction { openCancel() }
            llWaitingTimer.setClickAction { toggleWaiting() }
            mbtnConfirmPayment.setClickAction { updateStatus("COMPLETED", pbConfirmPayment) }
            // One submit button serves two panels: after COMPLETED it rates the rider, and in any
            // other status it cancels.
            mbtnSubmit.setClickAction { if (request.status == "COMPLETED") rateRider() else cancelRide() }
            mtvCall.setClickAction { callRider() }
            mbtnNavigate.setClickAction {
                MapUtils.openNavigation(requireContext(), request.dAddress)
            }
        }
        // Observed with the fragment as owner, so updates stop once close has removed and
        // destroyed the fragment.
        viewModel.getDistanceAndDurationState().observe(this) {
            binding.mtvTimeAwayFromDestination.text = "${it.duration} away (${it.distance})"
        }
    }

    /**
     * newState is true on the first render, for a different ride or for a new status. For example,
     * ride 42 ARRIVED twice gives false the second time, while 42 PICKEDUP then gives true.
     */
    fun render(request: RequestData) {
        val newState = !this::request.isInitialized || this.request.id != request.id ||
            this.request.status != request.status
        this.request = request
        val status = request.status
        val currency = AppConfig.currency
        with(binding) {
            root.show()
            mtvUserName.text = request.user.firstName
            mtvUserRating.text = request.user.rating
            mtvBookingId.text = request.bookingId
            mtvStartLocation.text = request.sAddress
            mtvDestinationDetails.text = request.dAddress
            mtvEstimatedFare.text = currency + request.estimatedFare
            mtvDistance.text = "${request.distance} km"
            // The button offers the next step: ARRIVED offers picked up, PICKEDUP offers dropped,
            // and any other status offers arrived.
            mbtnStatus.text = getString(
                when (status) {
                    "ARRIVED" -> R.string.picked_up
                    "PICKEDUP" -> R.string.tap_when_dropped
                    else -> R.string.arrived
                }
            )
            // Cancel is offered only before pick-up, the waiting timer only while arrived or
            // picked up, and the invoice only after the drop.
            showIf(clRideStatusView, status != "DROPPED" && status != "COMPLETED")
            showIf(mbtnCancel, status != "PICKEDUP" && status != "DROPPED" && status != "COMPLETED")
            showIf(llWaitingTimer, status == "ARRIVED" || status == "PICKEDUP")
            showIf(llInvoiceView, status == "DROPPED")
            if (status == "COMPLETED") {
                // The same panel takes the rating comment once the ride is paid.
                mtvRateWithTxt.setText(R.string.rate_your_trip)
                rvReason.hide()
                llCancelRideView.show()
            } else if (mbtnCancel.visibility != View.VISIBLE) {
                llCancelRideView.hide()
            }
            // With no payment yet, the amounts keep what they last showed. The payable row appears
            // only for a positive amount; for example, a payable of 0 hides it.
            request.payment?.let {
                mtvTotalAmount.text = currency + it.total
                mtvWalletAmount.text = currency + it.wallet
                mtvPromotionAmount.text = currency + it.discount
                mtvTips.text = currency + it.tips
                mtvWaitingAmount.text = currency + it.waitingAmount
                mtvPaymentModeType.text = it.paymentMode
                mtvPayableAmount.text = currency + it.payable
                showIf(llAmountToBePaid, it.payable > 0)
            }
        }
        // The server's waiting state is fetched once per new ride state; applyTimer then restarts
        // the local ticking from that value.
        if (newState && (status == "ARRIVED" || status == "PICKEDUP")) {
            viewModel.checkWaitingTime(::applyTimer, NoOpStringHandler, request.id)
        }
        if (newState) showTimeAway(request)
    }

    /** Route from the driver to the pickup, or to the drop once picked up, as time and distance away. */
    private fun showTimeAway(request: RequestData) {
        // This is the activity's last known position, used as the start of the route query.
        val here = (requireActivity() as HomeActivity).currentLatLng
        val (lat, lng) = if (request.status == "PICKEDUP") request.dLatitude to request.dLongitude
        else request.sLatitude to request.sLongitude
        val onTheWay = request.status != "DROPPED" && request.status != "COMPLETED"
        showIf(binding.llTimeAwayFromDestination, onTheWay)
        if (!onTheWay) return
        // Points are sent as lng,lat pairs joined by a semicolon. The 3 and "full" go to the view
        // model as given. nearestIndex picks one of the returned routes. Its distance is divided
        // by 1000 for km and its duration by 60 for minutes; for example, 5432 and 780 become
        // about 5.43 km and 13 mins. An empty list sets nothing, so the previous value stays.
        viewModel.getRiderDistance({ route ->
            if (route.riderDistance.isNotEmpty()) {
                val best = route.riderDistance[nearestIndex(route.riderDistance)]
                viewModel.setDistanceAndDuration(DistanceDuration(
                    "${roundMyData(best.distance / 1000, 2)} km", "${roundMyData(best.duration / 60, 1)} mins"
                ))
            }
        }, NoOpStringHandler, "${here.longitude},${here.latitude};$lng,$lat", 3, "full")
    }

    /** Hides the sheet and leaves Home once the ride is over. */
    fun close() {
        // The timer is stopped first so no tick writes to the sheet after it is hidden.
        // commitAllowingStateLoss lets the removal go ahead even after the activity has saved its
        // state.
        timerJob?.cancel()
        binding.llCancelRideView.hide()
        binding.tietComments.text?.clear()
        binding.root.hide()
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    /** Hands the distance in km along the stored trip points to the route handler. */
    fun storeRoute(points: List<String>, routeHandler: RouteHandler) {
        // Sums the straight-line distance between consecutive "lat,lng" points, so three points
        // give two legs and fewer than two give 0 km. A point without a comma, or with a
        // non-numeric part, throws.
        val result = FloatArray(1)
        var metres = 0.0
        points.map { it.split(",") }.zipWithNext { a, b ->
            Location.distanceBetween(
                a[0].toDouble(), a[1].toDouble(), b[0].toDouble(), b[1].toDouble(), result
            )
            metres += result[0]
        }
        // Runs the callback on the UI thread. When the fragment has no activity, nothing is
        // delivered.
        activity?.runOnUiThread { routeHandler.onRoute(metres / 1000) }
    }

    private fun showIf(view: View, visible: Boolean) {
        if (visible) view.show() else view.hide()
    }

    /**
     * Each tap requests the next status. From PICKEDUP, the stored trip points are loaded first,
     * and DROPPED is sent with the km value that the route handler receives.
     */
    private fun onStatusClicked() {
        when (request.status) {
            "ARRIVED" -> updateStatus("PICKEDUP", binding.pbStatus)
            "PICKEDUP" -> viewModel.getDistanceLatLongs(
                ListResultHandler(this, RouteHandler { updateStatus("DROPPED", binding.pbStatus, it) }),
                ToastStringHandler(this)
            )
            else -> updateStatus("ARRIVED", binding.pbStatus)
        }
    }

    /**
     * On success only a broadcast is sent; the sheet changes when the refetched ride is rendered.
     * On failure the error message is toasted and nothing local changes.
     */
    private fun updateStatus(status: String, progress: ProgressBar, distance: Double? = null) {
        progress.show()
        viewModel.updateRequest({
            progress.hide()
            rideChanged()
        }, {
            progress.hide()
            ToastStringHandler(this).invoke(it)
        }, RequestRideStatus(status, distance = distance), request.id)
    }

    private fun rideChanged() {
        activity?.sendBroadcast(Intent("OTHER_INTENT_FILTER"))
    }

    /** The ride is over (rated or cancelled): its stored points and accepted copy go. */
    private fun rideEnded() {
        // Both local tables are cleared before the broadcast and before close.
        viewModel.nukeAcceptedRide()
        viewModel.nukeDistanceLatLongTable()
        rideChanged()
        close()
    }

    /** Opens the panel with the server's cancel reasons. */
    private fun openCancel() {
        // The shared panel is relabelled for cancelling and shows the reason list; render relabels
        // it for rating after COMPLETED.
        binding.mtvRateWithTxt.setText(R.string.reason_for_cancelling)
        binding.rvReason.show()
        binding.llCancelRideView.show()
        viewModel.getCancelReasons({ list ->
            reasons.clear()
            reasons.addAll(list)
            selectedReason = -1
            binding.rvReason.adapter?.notifyDataSetChanged()
        }, ToastStringHandler(this))
    }

    /** Cancels with the chosen reason, or the comment when none is chosen. */
    private fun cancelRide() {
        // A chosen reason wins over a typed comment. With neither, a toast asks for a reason and
        // nothing is sent.
        val reason = if (selectedReason >= 0) reasons[selectedReason].reason
        else binding.tietComments.text.toString().trim()
        if (reason.isEmpty()) {
            ToastStringHandler(this).invoke(getString(R.string.please_enter_cancel_reason))
            return
        }
        binding.pbCancel.show()
        viewModel.cancelRequest({
            binding.pbCancel.hide()
            rideEnded()
        }, {
            binding.pbCancel.hide()
            ToastStringHandler(this).invoke(it)
        }, hashMapOf("id" to request.id, "cancel_reason" to reason))
    }

    private fun rateRider() {
        binding.pbSubmit.show()
        // The rating is always sent as 5; only the comment comes from the driver.
        viewModel.rate({
            binding.pbSubmit.hide()
            rideEnded()
        }, {
            binding.pbSubmit.hide()
            ToastStringHandler(this).invoke(it)
        }, hashMapOf("rating" to 5, "comment" to binding.tietComments.text.toString()), request.id)
    }

    private fun toggleWaiting() {
        binding.pbWaitingTime.show()
        // Sends 1 to start waiting and 0 to stop. The server's answer, passed to applyTimer,
        // decides the new state, not the local flag.
        viewModel.waitingTime(hashMapOf("id" to request.id, "status" to if (waiting) 0 else 1), {
            binding.pbWaitingTime.hide()
            applyTimer(it)
        }, {
            binding.pbWaitingTime.hide()
            ToastStringHandler(this).invoke(it)
        })
    }

    /**
     * Any running tick is cancelled first, so at most one loop counts. A stopped timer still shows
     * the server's total.
     */
    private fun applyTimer(timer: TimerResponse) {
        waiting = timer.waitingStatus == 1
        waitingSeconds = timer.waitingTime
        showTimer()
        timerJob?.cancel()
        if (waiting) {
            timerJob = lifecycleScope.launch {
                // The loop ends only through cancellation: by applyTimer, by close, or when the
                // lifecycle scope ends.
                while (true) {
                    delay(1000)
                    waitingSeconds++
                    showTimer()
                }
            }
        }
    }

    private fun showTimer() {
        // For example, 3725 seconds shows as 01:02:05. Hours are not wrapped, so 100 hours shows
        // as 100.
        binding.mtvWaitingTimer.text = "%02d:%02d:%02d".format(
            waitingSeconds / 3600, waitingSeconds / 60 % 60, waitingSeconds % 60
        )
    }

    /** Calls the rider through the voice-call screen. */
    private fun callRider() {
        // The call screen is started by class name within this app's package; if no such activity
        // is declared, startActivity throws ActivityNotFoundException.
        startActivity(
            Intent().setClassName(requireContext(), VOIP_CALL_SCREEN)
                .putExtra("phone", request.user.mobile)
                .putExtra("caller_name", request.user.firstName)
        )
    }

    private companion object {
        const val VOIP_CALL_SCREEN = "com.ellelix.partner.ui.activity.voip_call.VoipCallActivity"
    }
}

package com.ellelix.partner.incomingride

import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import binding.ItemListIncomingRequestBinding
import app.device.nearestIndex
import app.device.roundMyData
import app.model.NewRideRequest
import app.model.RiderDistance
import app.ui.hide
import app.ui.setClickAction
import app.ui.show
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.ellelix.partner.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IncomingRideAdapter(
    private val lastKnownLocation: Location,
    private val onRideAcceptClicked: (
        requestId: String,
        route: String,
        position: Int,
        circularProgressButton: CircularProgressButton
    ) -> Unit,

    private val onRideCancelClicked: (
        requestId: String,
        position: Int,
        circularProgressButton: CircularProgressButton
    ) -> Unit,

    private val onGetRiderDistance: (
        coordinates: String,
        alternatives: Int,
        overview: String
    ) -> Deferred<RiderDistance>

) : RecyclerView.Adapter<IncomingRideAdapter.IncomingRideViewHolder>() {

    /**
     * The route of each request, by request id, saved when its distance result arrives; accept reads
     * the entry of its row's request.
     */
    private val routeKeys = hashMapOf<String, String>()
    /**
     * Must be set through updateRideRequests before the adapter is asked for its item count, or
     * lateinit access throws.
     */
    private lateinit var newRideRequestList: ArrayList<NewRideRequest>

    inner class IncomingRideViewHolder(private val binding: ItemListIncomingRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /** The request this row shows; a distance result for an earlier one is dropped. */
        private var shownRequest: NewRideRequest? = null

        fun bind(
            newRideRequest: NewRideRequest,
            position: Int
        ) {
            shownRequest = newRideRequest
            binding.tvPickupAddress.text = newRideRequest.sAddress
            binding.tvDropAddress.text = newRideRequest.dAddress
            binding.tvFare.text = binding.tvFare.resources.getText(R.string.rupee_symbol)
                .toString() + " ${newRideRequest.estimatedFare}"

            // The block shows or hides the tips view as a side effect; the text is " + 20" for
            // tips of 20 and empty otherwise.
            binding.mtvTips.text = buildString {
                if (newRideRequest.tips > 0) {
                    append(" + ${newRideRequest.tips}")
                    binding.mtvTips.show()
                } else binding.mtvTips.hide()
            }

            //Setting Distance
            binding.tvDistanceKms.text = "${formatDistance(newRideRequest)} kms"

            setDistanceFromUser(newRideRequest)

            setupButtons(
                newRideRequest,
                position
            )
        }

        /**
         * Formatting estimated distance of the request rounded
         * to 2 decimal places
         */
        private fun formatDistance(newRideRequest: NewRideRequest) =
            roundMyData(newRideRequest.estimatedDistance.toDouble(), 2).toString()

        /**
         * This will setup on click config for button to interact with user
         * @param newRideRequest Request shown in this item
         * @param position Position of item clicked in RecyclerView
         *
         * On Reject Button Clicked this will remove request from RecyclerView list
         * immediately from Property newRideRequestList defined above
         *
         * when user clicks for accept on click of button it calls onRideAcceptClicked
         * which is action defined in constructor of adapter with the requestId and
         * the route saved for that request
         */
        private fun setupButtons(
            newRideRequest: NewRideRequest,
            position: Int
        ) {
            // The accept action is attached only if the button is already enabled when this row is
            // bound.
            if (binding.mbtnAccept.isEnabled)
                binding.mbtnAccept.setClickAction {
                    //Setting Action to accept ride when clicked
                    try {
                        if (newRideRequestList.isNotEmpty()) {
                            binding.mbtnAccept.startAnimation { binding.mbtnAccept.isClickable = false }
                            onRideAcceptClicked(
                                newRideRequest.id,
                                routeKeys[newRideRequest.id] ?: "",
                                position,
                                binding.mbtnAccept
                            )
                            notifyItemRemoved(position)
                            // A full rebind follows so every row captures its current position
                            // again, because bind captures position in the click lambdas.
                            notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            //Setting Action to reject ride when clicked
            binding.mbtnReject.setClickAction {
                try {
                    if (newRideRequestList.isNotEmpty()) {
                        binding.mbtnReject.startAnimation { binding.mbtnReject.isClickable = false }
                        // The callback runs before the request leaves the list, with the position
                        // from when the row was bound.
                        onRideCancelClicked(
                            newRideRequest.id,
                            position,
                            binding.mbtnReject
                        )
                        // This list is the caller's own instance, so the removal also changes the
                        // list passed to updateRideRequests.
                        newRideRequestList.remove(newRideRequest)
                        notifyItemRemoved(position)
                        notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * This will Fetch Distance and time away from the current device
         * location to the pickup location of the request
         */
        private fun setDistanceFromUser(
            newRideRequest: NewRideRequest
        ) {
            // Longitude comes before latitude in each pair, device first: lon 77.59, lat 12.97 and
            // pickup lon 77.62, lat 12.93 give "77.59,12.97;77.62,12.93".
            val coordinates = lastKnownLocation.longitude.toString() +
                    "," + lastKnownLocation.latitude.toString() +
                    ";" + newRideRequest.sLongitude.toString() +
                    "," + newRideRequest.sLatitude.toString()

            val data = onGetRiderDistance(
                coordinates,
                3,
                "full"
            )
            // The result is awaited on the main dispatcher, so views are updated on the UI thread
            // without blocking it. A failed lookup counts as no routes.
            CoroutineScope(Dispatchers.Main).launch {
                val riderDistance = runCatching { data.await() }.getOrNull()
                if (shownRequest != newRideRequest) return@launch
                if (riderDistance != null && riderDistance.riderDistance.isNotEmpty()) {
                    showRouteInfo(riderDistance, newRideRequest.id)
                    binding.mbtnAccept.isEnabled = true
                    binding.mbtnAccept.setBackgroundTintList(
                        ContextCompat.getColorStateList(
                            binding.mbtnAccept.context,
                            R.color.colorPrimary
                        )
                    )
                } else {
                    binding.tvDistanceToUser.hide()
                    binding.tvTimeAwayFromUser.hide()
                    // With no routes returned, accept stays disabled and no route is saved for
                    // this request.
                    binding.mbtnAccept.isEnabled = false
                }
            }
        }

        /**
         * Will display distance and time away of the nearest route
         * and save geometry of the shortest route
         */
        private fun showRouteInfo(
            riderDistance: RiderDistance,
            requestId: String
        ) {
            val index = nearestIndex(riderDistance.riderDistance)
            // Distance is divided by 1000 to give km: 2340.0 becomes "2.34 km away".
            val distanceAway = "${
                roundMyData(riderDistance.riderDistance[index].distance / 1000, 2)
            } km away"

            // Duration is divided by 60 to give minutes: 450.0 becomes "7.5 mins away".
            val timeAway = "${
                roundMyData(riderDistance.riderDistance[index].duration / 60, 1)
            } mins away"

            binding.tvDistanceToUser.text = distanceAway
            binding.tvDistanceToUser.show()
            binding.tvTimeAwayFromUser.text = timeAway
            binding.tvTimeAwayFromUser.show()
            /**
             * saving geometry of route with minimum distance
             */
            var shortestDistance = Double.MAX_VALUE
            var route = ""
            for (distanceInfo in riderDistance.riderDistance) {
                // Strict less-than keeps the first route when distances tie.
                if (distanceInfo.distance < shortestDistance) {
                    route = distanceInfo.geometry
                    shortestDistance = distanceInfo.distance
                }
            }
            routeKeys[requestId] = route
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        IncomingRideViewHolder(
            ItemListIncomingRequestBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: IncomingRideViewHolder, position: Int) {
        holder.bind(
            newRideRequestList[position],
            position
        )
    }

    override fun getItemCount() = newRideRequestList.size

    fun updateRideRequests(list: ArrayList<NewRideRequest>) {
        newRideRequestList = list
        notifyDataSetChanged()
    }
}

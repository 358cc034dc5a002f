/*
 * Inflates the list layout, then on every resume requests the upcoming trips. It either fills the
 * list with a new adapter or shows the empty layout. A failed request shows a toast and leaves the
 * view as it was.
 */
package com.ellelix.partner.trips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.UpcomingTripsBinding
import app.model.HistoryList
import app.ui.hide
import app.ui.show
import app.ui.showToast
import com.ellelix.partner.upcomingtripsdetail.UpcomingTripsDetailActivity

/**
 * The upcoming tab: lists scheduled trips from TripsViewModel and opens the detail screen for the
 * tapped trip. The list is fetched on every resume, so a trip cancelled on the detail screen is
 * gone on return.
 */
class TripsFragment : Hilt_TripsFragment() {

    private lateinit var binding: UpcomingTripsBinding
    private val viewModel: TripsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is not passed, so the fragment manager attaches the returned root itself.
        binding = UpcomingTripsBinding.inflate(layoutInflater)
        binding.rvUpcomingTrip.layoutManager = LinearLayoutManager(context)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.getUpcomingTrips({ showTrips(it) }, { requireContext().showToast(it) })
    }

    private fun showTrips(trips: List<HistoryList>) {
        if (trips.isNotEmpty()) {
            // A new adapter is built for every fetch; a tap passes the trip's id to the detail
            // screen.
            binding.rvUpcomingTrip.adapter = UpcomingTripsAdapter(trips) {
                UpcomingTripsDetailActivity.launch(requireContext(), it.id)
            }
            binding.rvUpcomingTrip.show()
            binding.errorLayout.container.hide()
        } else {
            binding.rvUpcomingTrip.hide()
            binding.errorLayout.container.show()
        }
    }
}

/*
 * Shows a two-page pager of trip lists, one for past trips and one for upcoming ones, under a
 * matching tab row and a back button. onCreate inflates the view binding first and then wires up
 * the back button and the tabs. The nested adapter builds the fragment for each page, and the
 * companion start method opens this screen from any Context.
 */
package com.ellelix.partner.trips

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.TripsBinding
import app.ui.setClickAction
import app.ui.setOnPageSelectedListener
import app.ui.setOnTabSelectedListener
import com.ellelix.partner.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripsActivity : Hilt_TripsActivity() {

    /**
     * Assigned in onCreate before either setup method runs, because it is lateinit and any earlier
     * access throws.
     */
    private lateinit var binding: TripsBinding

    private fun setupBackPressHandler() {
        binding.ivBack.setClickAction{
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Tabs are added in the same order as the adapter positions, so tab 0 (past) shows
     * PastTripsFragment and tab 1 (upcoming) shows TripsFragment; changing one order without the
     * other mismatches labels and pages.
     */
    private fun setupTabs() =
        with(binding) {
            vpTrips.adapter = TripsPagerAdapter(this@TripsActivity)
            tlTrips.addTab(tlTrips.newTab().setText(getString(R.string.past)))
            tlTrips.addTab(tlTrips.newTab().setText(getString(R.string.upcoming)))
            // keep the tabs and the pager in step in both directions
            vpTrips.setOnPageSelectedListener { position ->
                tlTrips.selectTab(tlTrips.getTabAt(position))
            }
            tlTrips.setOnTabSelectedListener{ tab ->
                vpTrips.setCurrentItem(tab.position)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TripsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupBackPressHandler()
        setupTabs()
    }

    class TripsPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

        /**
         * This count must stay equal to the number of tabs added in setupTabs.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> PastTripsFragment()
                1 -> TripsFragment()
                else -> PastTripsFragment()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val tripsIntent = Intent(context, TripsActivity::class.java)
            context.startActivity(tripsIntent)
        }
    }

    override fun getScreenName(): String {
        return TripsActivity::class.java.simpleName
    }
}

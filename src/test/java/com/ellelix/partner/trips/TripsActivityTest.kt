package com.ellelix.partner.trips

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeStub
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TripsActivityTest {

    @Test
    fun emptyHistoryShowsTheErrorLayout() {
        HomeStub.loginNewDriver()
        val trips = Robolectric.buildActivity(
            TripsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TripsActivity::class.java)
        ).setup().get()

        val error = { trips.findViewById<View>(R.id.include_error_layout_past) }
        HomeStub.waitFor { error() != null && error().visibility == View.VISIBLE }
        assertEquals(View.GONE, trips.findViewById<RecyclerView>(R.id.rv_past_trip).visibility)
    }
}

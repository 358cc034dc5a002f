/*
 * Checks the incoming-ride screen that a rider's request opens while the driver is online, and the
 * adapter behind its list. online brings a new driver online through Home's toggle, starts the
 * live location service and gives it a fix, so requests can carry a distance from the driver.
 * incomingRide then requests a ride, rebuilds the activity the app started for it, and waits for
 * the first row's distance before checking the row. Accept and reject are checked against the
 * server's trips list. A separate test drives IncomingRideAdapter directly with hand-completed
 * distance lookups, to check that late or failed results land on the right row.
 */
package com.ellelix.partner.incomingride

import android.location.Location
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.Distance
import app.model.NewRideRequest
import app.model.RiderDistance
import com.ellelix.partner.App
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeActivity
import com.ellelix.partner.home.HomeStub
import com.google.gson.JsonObject
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class IncomingRideTest {
    private lateinit var driver: JsonObject
    private lateinit var home: HomeActivity

    @Before
    fun online() {
        // Robolectric's MediaPlayer needs media info for every source. This gives any source a
        // 1000 ms length with no preparation delay, so any sound the screens play can run.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        driver = HomeStub.loginNewDriver()
        home = HomeStub.launchHome().get()
        home.binding.appBar.contentHome.btnGoOfflineOnline.performClick()
        // The click only asks the server, so the test goes on once the server itself reports the
        // driver active.
        HomeStub.waitFor { HomeStub.trips(driver)["service_status"].asString == "active" }
        HomeStub.runStartedLiveLocationService()
        HomeStub.fix(13.05, 80.25)
        Thread.sleep(500)
    }

    /** A rider's request published on the broker reaches the incoming-ride list. */
    private fun incomingRide(): Pair<IncomingRideActivity, String> {
        val ride = HomeStub.requestRide(driver)
        HomeStub.waitFor { App.instance.newRideRequests.isNotEmpty() }
        // The request must start IncomingRideActivity on its own. The test builds that activity
        // from the very intent the app started.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(IncomingRideActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(IncomingRideActivity::class.java, intent).setup().get()
        val row = screen.findViewById<RecyclerView>(R.id.rv_incoming_request)
        // The distance text is filled in only after an asynchronous lookup, so the row is read
        // once that text is non-empty.
        HomeStub.waitFor { row.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_distance_to_user)?.text?.isNotEmpty() == true }
        val item = row.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Anna Nagar", item.findViewById<TextView>(R.id.tv_location_name).text.toString())
        // from the driver's fix, some 5.6 km from the pickup as the crow flies
        val km = item.findViewById<TextView>(R.id.tv_distance_to_user).text.split(" ")[0].toDouble()
        // The text reads like "5.6 km away", and the number before the first space is parsed. A
        // range is checked rather than an exact figure, and the message shows the value read if it
        // fails.
        assertTrue("$km km", km in 5.0..8.0)
        assertTrue(item.findViewById<TextView>(R.id.tv_estimated_fare).text.contains(ride["estimated_fare"].asString))
        return screen to ride["id"].asString
    }

    @Test
    fun acceptedRequestGoesToHomesRideFlow() {
        val (screen, ride) = incomingRide()
        val row = screen.findViewById<RecyclerView>(R.id.rv_incoming_request).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.mbtn_accept).performClick()

        // Accepting closes the screen. The server then lists the ride first for this driver as
        // STARTED, and Home's ride sheet appears.
        HomeStub.waitFor { screen.isFinishing }
        val request = HomeStub.trips(driver)["requests"].asJsonArray[0].asJsonObject
        assertEquals(ride, request["id"].asString)
        assertEquals("STARTED", request["status"].asString)
        HomeStub.waitFor { home.binding.appBar.contentHome.rideFlowBottomSheet.root.visibility == View.VISIBLE }
    }

    @Test
    fun rejectedRequestLeavesTheList() {
        val (screen, ride) = incomingRide()
        val list = screen.findViewById<RecyclerView>(R.id.rv_incoming_request)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mbtn_reject).performClick()

        HomeStub.waitFor { screen.isFinishing }
        // Rejecting empties the app's pending requests, and the server no longer lists the ride
        // for this driver at all.
        assertTrue(App.instance.newRideRequests.isEmpty())
        assertTrue(HomeStub.trips(driver)["requests"].asJsonArray.none { it.asJsonObject["id"].asString == ride })
    }

    /** Distance results that come out of order, for a row since rebound to another request, or fail. */
    @Test
    fun eachRowKeepsItsOwnRoute() {
        // Every bind asks the third lambda for a distance. The deferreds are kept in call order so
        // the test can complete them in any order it likes.
        val lookups = ArrayList<CompletableDeferred<RiderDistance>>()
        var acceptedRoute = ""
        // The accept callback's second argument is the route, which is recorded to see which row's
        // geometry an accept uses.
        val adapter = IncomingRideAdapter(Location(""), { _, route, _, _ -> acceptedRoute = route }, { _, _, _ -> },
            { _, _, _ -> CompletableDeferred<RiderDistance>().also { lookups.add(it) } })
        adapter.updateRideRequests(ArrayList((1..4).map { NewRideRequest(id = "$it", estimatedDistance = "5") }))
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Driver))
        // Three holders bound to positions 0 to 2 (requests "1" to "3") make lookups 0 to 2.
        val rows = (0..2).map { adapter.createViewHolder(parent, 0).also { row -> adapter.bindViewHolder(row, it) } }
        // Rebinding holder 1 to position 3 makes lookup 3. Lookup 1 now belongs to a request that
        // row no longer shows.
        adapter.bindViewHolder(rows[1], 3) // recycled to the fourth request before the second's distance came
        shadowOf(Looper.getMainLooper()).idle() // each row now waits for its distance
        // A result with one leg. For example, 4000 metres is expected to show as "4.0 km away".
        fun route(geometry: String, metres: Double) = RiderDistance(arrayListOf(Distance(metres, geometry, 600.0)))
        val crashes = ArrayList<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Exceptions raised while the looper runs the completions are collected here instead of
        // escaping. The assertion can then report them, and the previous handler is put back
        // afterwards.
        thread.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        // Completed out of order: the row's current result comes first, the stale second result
        // after it, and the third lookup fails.
        lookups[3].complete(route("fourth", 4000.0))
        lookups[1].complete(route("second", 2000.0))
        lookups[0].complete(route("first", 1000.0))
        lookups[2].completeExceptionally(IOException("route server unreachable"))
        shadowOf(Looper.getMainLooper()).idle()
        thread.uncaughtExceptionHandler = handler

        assertTrue(crashes.toString(), crashes.isEmpty())
        // Row 1 keeps the fourth request's 4000 m and does not take the late 2000 m meant for the
        // second request.
        assertEquals("4.0 km away", rows[1].itemView.findViewById<TextView>(R.id.tv_distance_to_user).text.toString())
        rows[0].itemView.findViewById<View>(R.id.mbtn_accept).performClick()
        // Row 0 accepts with its own route geometry, unaffected by the other rows' results.
        assertEquals("first", acceptedRoute)
    }
}

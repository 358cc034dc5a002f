/*
 * Tests the incoming-request fragment and its adapter over the app-wide App.RIDE_REQUEST_LIST.
 * show fills that list, and the @After hook empties it and clears the last known location. The
 * fragment is added to a plain activity and the looper is idled, so its rows are laid out before
 * they are read. The cases cover rows without a ride or with a scheduled time, the ring tone
 * across backgrounding and teardown, accept and reject answers that arrive after the list shifted,
 * and the route an accept sends after rows rebind.
 */
package com.ellelix.partner.ui.fragment.incoming_request

import android.location.Location
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.model.Request
import app.model.RequestData
import com.ellelix.partner.App
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeStub
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class IncomingRequestTest {

    private lateinit var screen: ActivityController<AppCompatActivity>
    private lateinit var fragment: IncomingRequestFragment

    @Before
    fun tone() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }

    @After
    fun noRequests() {
        App.RIDE_REQUEST_LIST.clear()
        App.mLastKnownLocation = null
    }

    /** A pending request as the server lists it, its ride picked up at the given longitude. */
    private fun request(id: Int, longitude: Double = 80.21, more: String = "") = Gson().fromJson(
        """{"id":$id,"time_left_to_respond":60,"request":{"id":"$id","s_latitude":13.08,"s_longitude":$longitude,
        "distance":5.0,"unit":"Kms","estimated_fare":"100","user":{"first_name":"Asha","rating":"4.5"}$more}}""",
        Request::class.java
    )

    /** The incoming-request screen over the given requests. */
    private fun show(vararg requests: Request) {
        App.RIDE_REQUEST_LIST.addAll(requests)
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        fragment = IncomingRequestFragment()
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle() // laid out
    }

    /**
     * findViewHolderForAdapterPosition returns only rows that are laid out, which is why show
     * idles the looper; the !! fails otherwise.
     */
    private fun row(position: Int): View = fragment.rvIncomingRequest.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun rowsShowWithoutTheirRideAndWithAnAfternoonSchedule() {
        // The first request has no inner ride, so its row must bind without one. The second row
        // must show 12:30 as an afternoon time on a 12-hour clock.
        show(Gson().fromJson("""{"id":1,"time_left_to_respond":60}""", Request::class.java),
            request(2, more = ""","is_scheduled":"YES","schedule_at":"2026-05-01 12:30:00""""))
        assertTrue(row(1).findViewById<TextView>(R.id.lblScheduleDate).text.endsWith("12:30 PM"))
    }

    @Test
    fun theToneComesBackAfterTheBackgroundAndGoesWithTheScreen() {
        show(request(1))
        val tone = fragment.mPlayer
        // EMULATE makes the player's state checks behave as on a device, so the pause and restart
        // path runs as it would there.
        shadowOf(tone).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE) // as a device does
        screen.pause().stop()
        screen.start().resume()
        assertTrue(tone.isPlaying)
        screen.pause().stop().destroy()
        // END is the state after release, so destroying the screen must release the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(tone).state)
    }

    @Test
    fun aRejectAnsweredAfterTheListChangedRemovesItsOwnRow() {
        val ride = HomeStub.requestRide(HomeStub.loginNewDriver())["id"].asInt
        // Row 1 holds the ride the stub server just created; that is the row rejected.
        show(request(900001), request(ride))
        row(1).findViewById<View>(R.id.btnReject).performClick()
        // Removing row 0 before the answer arrives shifts the rejected ride to index 0. A removal
        // by its old position 1 would then miss it, and the list would not end empty.
        App.RIDE_REQUEST_LIST.removeAt(0) // the first one ran out meanwhile
        HomeStub.waitFor { !ShadowDialog.getLatestDialog().isShowing } // answered
        assertEquals(emptyList<Request>(), App.RIDE_REQUEST_LIST)
    }

    @Test
    fun aFailedAcceptAnsweredAfterTheListChangedRemovesItsOwnRow() {
        HomeStub.loginNewDriver()
        show(request(900001), request(900002))
        // the second row's accept, as the list hands it on once the row's route is known
        fragment.accept(App.RIDE_REQUEST_LIST[1].request, "route", 1)
        App.RIDE_REQUEST_LIST.removeAt(0) // the first one ran out meanwhile
        HomeStub.waitFor { !ShadowDialog.getLatestDialog().isShowing } // answered: ride 900002 is not available
        // The list ends empty only if the failed accept removes its own request even though that
        // request's index changed.
        assertEquals(emptyList<Request>(), App.RIDE_REQUEST_LIST)
    }

    @Test
    fun acceptSendsTheRouteOfItsOwnRowAfterTheRowsRebind() {
        HomeStub.server
        // A known location lets the adapter ask the route service for the way from here to each
        // pickup; the expected query below uses these coordinates.
        App.mLastKnownLocation = Location("gps").apply { latitude = 13.0; longitude = 80.2 }
        val requests = arrayListOf(request(900001))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = IncomingRequestAdapter(requests, activity)
        var sent: String? = null
        adapter.setClickListener(object : IncomingRequestAdapter.ClickListener {
            override fun accept(request: RequestData, routeKey: String?, position: Int) { sent = routeKey }
            override fun cancel(request: RequestData, position: Int) {}
        })
        val parent = FrameLayout(activity) // rows out of a window: here Retrofit answers on OkHttp's thread
        fun shown(row: RecyclerView.ViewHolder) = row.itemView.findViewById<TextView>(R.id.tvDistanceToUser).text.toString()
        // The holder is bound at position 0 and polled until the route answer fills its distance
        // text.
        val top = adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, 0) }
        HomeStub.waitFor { shown(top).isNotEmpty() }

        // Inserting at the head moves the old request to position 1 and rebinds the top holder to
        // the new one. Its pickup at longitude 80.4 gives a different distance.
        requests.add(0, request(900002, longitude = 80.4)) // a new request on top: the rows rebind
        adapter.bindViewHolder(top, 0)
        val second = adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, 1) }
        // Waiting until both rows differ gives the top row's answer from its first binding time to
        // land before the tap.
        HomeStub.waitFor { shown(second).isNotEmpty() && shown(top) != shown(second) }
        top.itemView.findViewById<View>(R.id.btnAccept).performClick()
        // The same query, from 80.2,13.0 to the pickup at 80.4,13.08, is asked of the stub server
        // to get the geometry that accept must send for the top row's current request.
        val route = HomeStub.call("GET", "route/v1/driving/80.2,13.0;80.4,13.08?alternatives=3&overview=full")
        assertEquals(route["routes"].asJsonArray[0].asJsonObject["geometry"].asString, sent)
    }
}

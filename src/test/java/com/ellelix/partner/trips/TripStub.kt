/*
 * Helpers that set up trips on the stub server over HTTP through HomeStub.call, driving the same
 * endpoints the app uses, plus a tap on a trip list's first row. The driver object from
 * HomeStub.loginNewDriver supplies the access token and the mobile number these calls need.
 */
package com.ellelix.partner.trips

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.partner.home.HomeStub
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Trips made on the stub server as a rider and the driver make them, and list taps. */
internal object TripStub {
    /** A ride offered to the driver and taken to completion; returns the server's trip detail. */
    fun completedTrip(driver: JsonObject): JsonObject {
        val id = HomeStub.requestRide(driver)["id"].asInt
        val token = driver["access_token"].asString
        HomeStub.call("POST", "api/provider/trips/$id/accept", token, "request_id" to id)
        // The statuses go out in this order, one call each, stepping the accepted trip to
        // completion; the history read after them sees the final state.
        for (status in listOf("ARRIVED", "PICKEDUP", "DROPPED", "COMPLETED"))
            HomeStub.call("POST", "api/provider/trips/$id", token, "status" to status)
        return HomeStub.call("GET", "api/provider/history/$id", token)
    }

    /** A ride a rider booked ahead with this driver. */
    fun scheduledTrip(driver: JsonObject): JsonObject = HomeStub.call(
        "POST", "stub/rides", null, "provider_mobile" to driver["mobile"].asString,
        "schedule_at" to "2030-01-01 10:00:00", "s_address" to "Anna Nagar", "s_latitude" to 13.085,
        "s_longitude" to 80.21, "d_address" to "T Nagar", "d_latitude" to 13.04, "d_longitude" to 80.23
    )

    /** Taps the list's first row once it shows [rows] rows; returns the screen it opened, started. */
    fun <T : Activity> openFirstRow(from: Activity, list: RecyclerView, rows: Int, screen: Class<T>): T {
        // childCount > 0 is checked as well as itemCount so that a laid-out row view exists to
        // click, not only an item in the adapter.
        HomeStub.waitFor { list.visibility == View.VISIBLE && list.adapter?.itemCount == rows && list.childCount > 0 }
        list.getChildAt(0).performClick()
        val intent: Intent = shadowOf(from).nextStartedActivity
        // check throws IllegalStateException when the tap opened another screen, failing the test
        // before the wrong activity is built.
        check(intent.component!!.className == screen.name)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }
}

/*
 * Takes each trip response for the home screen and records the driver's account and service status
 * in both the activity and Preferences. It then stores the response on the app instance and hands
 * it to the activity twice, first as a ride event and then for the activity's own handling.
 * Nothing is returned; every effect is on shared state.
 */
package com.ellelix.partner.home

import com.ellelix.partner.App
import app.settings.AppConfig
import app.model.TripResponse
import app.prefs.Preferences

/**
 * Applies each trip response to prefs, app-wide state and the activity.
 */
internal class HomeActivityTripResponseHandler(
    private val activity: HomeActivity
) : (TripResponse) -> Unit {
    override fun invoke(it: TripResponse) {
        if (!it.requests.isEmpty()) {
            // Only the first request decides the flag; an empty list keeps the previous value.
            AppConfig.isEnabled = it.requests[0].request.type == 1
        }
        // The socket is dropped for these statuses, but the response is still recorded and handled
        // below.
        if (it.accountStatus == "banned" || it.accountStatus == "document") {
            activity.viewModel.disconnectMqtt()
        }
        // The activity fields are set first, and the Preferences calls below read them back, so
        // the two copies always match.
        activity.driverStatus = it.accountStatus
        activity.serviceStatus = it.serviceStatus
        Preferences.setDriverId(it.providerDetails.id)
        Preferences.setAccountStatus(activity.driverStatus)
        Preferences.setBannedReason(it.bannedReason ?: "")
        Preferences.setServiceStatus(activity.serviceStatus)
        // Stored before forwarding so later readers of the app instance see this response.
        App.instance.tripResponseData = it
        activity.forwardRideEvent(it)
        activity.handleTripResponse(it)
    }
}

/*
 * Keeps a foreground notification up and, on the first start only, launches two coroutines in the
 * service's lifecycle scope. One collects location fixes; each fix becomes a JSON publish, plus
 * Room writes while a ride exists. The other collects ride requests from the subscribed topic.
 * Both coroutines end with the scope when the service is destroyed, and onDestroy unsubscribes
 * from the topic after resolving its name again. The current ride is read from
 * App.instance.lastRequestDatum on every fix, so a change there takes effect from the next fix.
 */
package com.ellelix.partner.livelocation

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.lifecycle.lifecycleScope
import app.data.userops.UserOpsRepository
import app.location.LocationRepository
import app.model.RequestData
import app.prefs.Preferences
import app.providers.ServiceFactory
import app.local.AcceptedRideRepository
import app.local.DistanceRepository
import app.ride.AcceptedRide
import app.ride.repository.RideRepository
import com.ellelix.partner.App
import com.ellelix.partner.R
import com.ellelix.partner.common.data.remote.repositories.courier.CourierRepository
import com.ellelix.partner.incomingride.IncomingRideActivity
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.gojek.mqtt.client.MqttClient

/**
 * Runs while the driver is online (Home starts and stops it). Each location fix is published over
 * MQTT on the driver's location topic (Preferences.publishTopic1); during a ride the trip's points
 * (after pick-up) and the accepted ride are kept in Room. Ride requests arrive on the driver's
 * topic (Preferences.publishTopic2), go into App.newRideRequests and open IncomingRideActivity. A topic may
 * name the driver as {provider_id}.
 */
class LiveLocationService : Hilt_LiveLocationService() {

    /**
     * These must all be set before onStartCommand runs, since its first start reads them;
     * dispatcherProvider supplies the dispatcher for collecting locations.
     */
    lateinit var locationRepository: LocationRepository
    lateinit var dispatcherProvider: ServiceFactory
    lateinit var rideRepository: RideRepository
    lateinit var mqttClient: MqttClient
    lateinit var courierRepository: CourierRepository
    lateinit var userOpsRepository: UserOpsRepository
    lateinit var distanceLatLongRepository: DistanceRepository
    lateinit var acceptedRideRepository: AcceptedRideRepository

    /**
     * Stops later start commands from launching duplicate collectors and subscriptions, because
     * both sticky restarts and repeated startService calls land in onStartCommand.
     */
    private var started = false
    /**
     * Ride id and status of the last ride written to Room, joined; empty means nothing has been
     * stored by this instance yet.
     */
    private var storedRide = ""

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Runs on every start command, before anything else. The location service type is passed
        // only on Q and later; older versions get 0.
        ServiceCompat.startForeground(
            this, NOTIFICATION_ID, notification(),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION else 0
        )
        if (!started) {
            started = true
            lifecycleScope.launch(dispatcherProvider.createPrimary()) {
                locationRepository.locationFlow().collect { onLocation(it) }
            }
            // The ride topic is resolved once here. Each request is added to the shared list
            // before the screen is launched, so the screen can find it there.
            val rideTopic = topic(Preferences.publishTopic2)
            courierRepository.subscribe(rideTopic)
            lifecycleScope.launch {
                courierRepository.receive(rideTopic).collect { request ->
                    App.instance.newRideRequests.add(request)
                    // NEW_TASK is needed to start an activity from a service context. SINGLE_TOP
                    // reuses the screen if it is already on top, instead of stacking another copy.
                    IncomingRideActivity.launch(
                        this@LiveLocationService,
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                }
            }
        }
        // Asks the system to recreate the service after it is killed; onStartCommand then runs
        // again with a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        // Unsubscribes only when the first start ran, because no subscription exists otherwise.
        if (started) courierRepository.unsubscribe(topic(Preferences.publishTopic2))
        super.onDestroy()
    }

    /**
     * For example, with driverId 17, "drivers/{provider_id}/loc" becomes "drivers/17/loc". A name
     * without the placeholder is returned unchanged.
     */
    private fun topic(name: String) = name.replace("{provider_id}", Preferences.driverId.toString())

    /**
     * Every fix is published, even with no ride, in which case request_id is an empty string. The
     * Room writes below happen only when a ride exists.
     */
    private suspend fun onLocation(location: Location) {
        val ride: RequestData? = App.instance.lastRequestDatum
        val fix = JSONObject()
            .put("provider_id", Preferences.driverId)
            .put("latitude", location.latitude)
            .put("longitude", location.longitude)
            .put("bearing", location.bearing.toDouble())
            .put("request_id", ride?.id ?: "")
        courierRepository.publish(topic(Preferences.publishTopic1), fix.toString().toByteArray())
        if (ride == null) return
        // The key is id plus status, so a move from "42ARRIVED" to "42PICKEDUP" writes the row
        // once, and later fixes in the same status skip the insert.
        if (ride.id + ride.status != storedRide) { // the row is replaced as the ride moves on
            storedRide = ride.id + ride.status
            acceptedRideRepository.insert(
                AcceptedRide(
                    ride.id, "", ride.distance.toString(), ride.estimatedFare, ride.sAddress, ride.dAddress,
                    ride.sLatitude.toString(), ride.sLongitude.toString(),
                    ride.dLatitude.toString(), ride.dLongitude.toString(), ride.status
                )
            )
        }
        // Points are kept only while the status is PICKEDUP, as "lat,lng" strings; this is the
        // form storeRoute in the ride sheet splits on the comma.
        if (ride.status == "PICKEDUP") {
            distanceLatLongRepository.insert("${location.latitude},${location.longitude}")
        }
    }

    private fun notification() = NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(getString(R.string.app_name))
        .setContentText(getString(R.string.you_are_online))
        .setOngoing(true)
        .build()
        .also {
            // Channels exist only from O. Calling this with an existing id does not reset that
            // channel, so it is harmless on every build.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getSystemService(NotificationManager::class.java).createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
                )
            }
        }

    private companion object {
        const val CHANNEL_ID = "live_location"
        const val NOTIFICATION_ID = 4242
    }
}

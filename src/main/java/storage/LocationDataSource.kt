/*
 * lastLocation() and locationFlow() both write lastKnownLocation, so it holds whichever non-null
 * fix arrived last from either path. Callers must already hold location permission, because the
 * lint check is suppressed and nothing here requests it.
 */
package storage

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The device's location through the fused location provider: the last known fix and a stream of
 * fixes. Every fix it sees is kept as lastKnownLocation. The scope is the app's (App.scope).
 */
@SuppressLint("MissingPermission")
class LocationDataSource(context: Context, private val scope: CoroutineScope) {

    private val client = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Written from callbacks on the main looper and read from any thread; Volatile makes each new
     * fix visible to readers.
     */
    @Volatile
    var lastKnownLocation: Location? = null
        private set

    /**
     * The returned Task lets callers add their own listeners. A null result, such as when no fix
     * is known yet, leaves the stored value unchanged.
     */
    fun lastLocation(): Task<Location> =
        client.lastLocation.addOnSuccessListener { location -> location?.let { lastKnownLocation = it } }

    /** Fixes every intervalMillis (high accuracy) while collected; collection ends the updates. */
    fun locationFlow(intervalMillis: Long = 5000L): Flow<Location> = callbackFlow {
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.lastLocation?.let {
                    lastKnownLocation = it
                    // trySend does not suspend. If the collector lags and the flow's buffer is
                    // full, this fix is dropped from the flow, though lastKnownLocation still
                    // records it.
                    trySend(it)
                }
            }
        }
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, intervalMillis).build()
        client.requestLocationUpdates(request, callback, Looper.getMainLooper())
        // Holds the flow open until the collector cancels, then stops the updates so the client
        // releases the callback.
        awaitClose { client.removeLocationUpdates(callback) }
    }
}

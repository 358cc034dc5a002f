/*
 * Adds no state: each call goes straight to LocationDataSource, giving a Task for a provider
 * query, a cached Location, or a Flow of updates.
 */
package app.location

import android.location.Location
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.flow.Flow
import storage.LocationDataSource

/** The location the screens and the live-location service read (DI's LocationHelper). */
class LocationRepository(private val locationDataSource: LocationDataSource) {

    /** Asks the provider for its last fix. */
    fun lastLocation(): Task<Location> = locationDataSource.lastLocation()

    /** The last fix seen here, without asking the provider; null before any. */
    fun getLastLocation(): Location? = locationDataSource.lastKnownLocation

    fun locationFlow(): Flow<Location> = locationDataSource.locationFlow()
}

package app.location

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import storage.LocalStorage

/** The app's location (LocationRepository over LocalStorage and fused location) comes from LocationManager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val scope = CoroutineScope(Dispatchers.Main)
    private val repository = LocationRepository(LocalStorage(app, scope))

    init {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    @Test
    fun lastLocationIsTheManagersLastFix() {
        shadowOf(locationManager).simulateLocation(fix(12.97, 77.59))
        val task = repository.lastLocation()
        ShadowLooper.idleMainLooper()
        assertTrue(task.isSuccessful)
        assertEquals(12.97, task.result.latitude, 0.0)
        assertEquals(77.59, task.result.longitude, 0.0)
        assertEquals(77.59, repository.getLastLocation()!!.longitude, 0.0)
    }

    @Test
    fun locationFlowDeliversNewFixes() {
        var received: Location? = null
        val job = scope.launch { received = repository.locationFlow().first() }
        ShadowLooper.idleMainLooper()
        shadowOf(locationManager).simulateLocation(fix(13.08, 80.27))
        ShadowLooper.idleMainLooper()
        assertEquals(80.27, received!!.longitude, 0.0)
        assertTrue(job.isCompleted)
    }
}

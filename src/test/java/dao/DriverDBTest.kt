/*
 * Tests the Room database through its two repositories. Trip points stored as strings come back in
 * insertion order and are deleted all together. Storing an accepted ride with an existing id
 * replaces its row. Each test builds the database on the Robolectric application and closes it
 * afterwards.
 */
package dao

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.local.AcceptedRideRepository
import app.local.DistanceRepository
import app.ride.AcceptedRide
import com.ellelix.partner.common.data.local.room.DriverDB
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The trip points and the accepted ride kept in Room through the hand-written DriverDB_Impl and DAOs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DriverDBTest {
    /**
     * fallbackToDestructiveMigration lets a schema change drop and recreate the tables instead of
     * failing.
     */
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DriverDB::class.java, "driver_db")
        .fallbackToDestructiveMigration().build()

    @After
    fun close() = db.close()

    @Test
    fun tripPointsComeBackInOrderUntilDeleted() = runBlocking {
        val points = DistanceRepository(db.distanceLatLongDao())
        points.insert("12.9716,77.5946")
        points.insert("12.9720,77.5950")
        assertEquals(listOf("12.9716,77.5946", "12.9720,77.5950"), points.getDistanceLatLongs())
        points.deleteAll()
        assertEquals(emptyList<String>(), points.getDistanceLatLongs())
    }

    @Test
    fun acceptedRideStoredAgainReplacesTheEarlierRow() = runBlocking {
        val rides = AcceptedRideRepository(db.acceptedRideDao())
        rides.insert(AcceptedRide(id = "7", status = "ACCEPTED"))
        rides.insert(AcceptedRide(id = "7", status = "PICKEDUP", sLatitude = "12.97"))
        // Raw SQL on the open helper shows the stored columns directly. A single row proves the
        // second insert replaced the first, and sAddress, never set, holds the entity's default.
        db.openHelper.readableDatabase.query("SELECT status, sLatitude, sAddress FROM accepted_ride").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(listOf("PICKEDUP", "12.97", "Just there!"), listOf(it.getString(0), it.getString(1), it.getString(2)))
        }
    }
}

/*
 * Room DAO that records a trip's points as strings, reads them back in id order and clears them.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ellelix.partner.common.data.model.local.DistanceLatLong

@Dao
interface DistanceLatLongDao {

    @Insert
    suspend fun insert(distanceLatLong: DistanceLatLong)

    /** The trip's points in the order they were stored. */
    @Query("SELECT latLong FROM distance_lat_long ORDER BY id")
    suspend fun getDistanceLatLongs(): List<String>

    @Query("DELETE FROM distance_lat_long")
    suspend fun deleteAll()
}

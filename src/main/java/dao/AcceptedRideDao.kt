/*
 * Room DAO for accepted rides: store one ride, or clear every stored ride.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.ride.AcceptedRide

@Dao
interface AcceptedRideDao {

    /** A ride stored again under the same id replaces the earlier row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(acceptedRide: AcceptedRide)

    /**
     * No WHERE clause, so every row goes and an empty table stays empty.
     */
    @Query("DELETE FROM accepted_ride")
    suspend fun deleteAll()
}

/*
 * Wraps each point text in a DistanceLatLong row before the DAO stores it, and reads back only the
 * texts.
 */
package app.local

import com.ellelix.partner.common.data.model.local.DistanceLatLong
import dao.DistanceLatLongDao

/** The current trip's points kept in Room (table distance_lat_long), as "lat,long" texts. */
class DistanceRepository(private val distanceLatLongDao: DistanceLatLongDao) {

    /**
     * Only latLong is passed, so the row's other fields take their defaults.
     */
    suspend fun insert(latLong: String) = distanceLatLongDao.insert(DistanceLatLong(latLong = latLong))

    suspend fun getDistanceLatLongs(): List<String> = distanceLatLongDao.getDistanceLatLongs()

    suspend fun deleteAll() = distanceLatLongDao.deleteAll()
}

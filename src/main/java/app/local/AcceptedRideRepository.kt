/*
 * Forwards to the DAO with no state of its own: one insert, and a wipe of every stored accepted
 * ride.
 */
package app.local

import app.ride.AcceptedRide
import dao.AcceptedRideDao

/** The accepted ride kept in Room (table accepted_ride). */
class AcceptedRideRepository(private val acceptedRideDao: AcceptedRideDao) {

    suspend fun insert(acceptedRide: AcceptedRide) = acceptedRideDao.insert(acceptedRide)

    suspend fun deleteAll() = acceptedRideDao.deleteAll()
}

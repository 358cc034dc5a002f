/*
 * Room entity for table accepted_ride, holding one accepted ride's id, message, estimates,
 * addresses, coordinates and status, all kept as strings.
 */
package app.ride

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "accepted_ride")
data class AcceptedRide(
    @PrimaryKey var id: String = "",
    var message: String = "",
    var estimatedDistance: String = "Some",
    var estimatedFare: String = " 99+",
    var sAddress: String = "Just there!",
    var dAddress: String = "Just there!",
    var sLatitude: String = "",
    var sLongitude: String = "",
    var dLatitude: String = "",
    var dLongitude: String = "",
    var status: String = ""
)

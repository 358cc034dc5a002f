package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One ride of the earnings list: distance in km, its payment and when it was assigned. */
data class Ride(
    @Expose @SerializedName("distance") val distance: Double = 0.0,
    @Expose @SerializedName("payment") val payment: RidePayment = RidePayment(),
    @Expose @SerializedName("assigned_at") val assignedAt: String = ""
)

/** The fare of an earnings ride and the driver's share of it. */
data class RidePayment(
    @Expose @SerializedName("amount") val amount: Double = 0.0,
    @Expose @SerializedName("driver_share") val driverShare: Double = 0.0
)

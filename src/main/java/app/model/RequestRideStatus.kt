package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Body of the ride-status update: the new status, sent as a PATCH, and for DROPPED the km travelled. */
data class RequestRideStatus(
    @Expose @SerializedName("status") var status: String = "",
    @Expose @SerializedName("_method") var method: String = "PATCH",
    @Expose @SerializedName("distance") var distance: Double? = null
)

package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The answer to a ride-status update (also read as RideStatusResponse / RequestResponse). */
data class UpdateRequestResponse(
    @Expose @SerializedName("id") val id: Int = 0,
    @Expose @SerializedName("status") val status: String = "",
    @Expose @SerializedName("message") val message: String = ""
)

package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The waiting timer of a ride: whether it runs (1) and the seconds waited so far. */
data class TimerResponse(
    @Expose @SerializedName("waiting_status") val waitingStatus: Int = 0,
    @Expose @SerializedName("waiting_time") val waitingTime: Long = 0
)

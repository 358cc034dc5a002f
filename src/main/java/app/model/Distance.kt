/*
 * Holds one distance result read by Gson: a numeric distance, a geometry string and a duration.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Distance(
    @Expose @SerializedName("distance") val distance: Double = 0.0,
    @Expose @SerializedName("geometry") val geometry: String = "",
    @Expose @SerializedName("duration") val duration: Double = 0.0
)

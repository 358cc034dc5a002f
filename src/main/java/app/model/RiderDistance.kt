/*
 * Wraps the JSON "routes" array as a Distance list, empty by default.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RiderDistance(
    @Expose
    @SerializedName("routes")
    var riderDistance: ArrayList<Distance> = arrayListOf()
)

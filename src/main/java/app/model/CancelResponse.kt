/*
 * Gson-mapped cancellation result with an id, type, reason and status; every field has a zero or
 * empty default.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CancelResponse(
    @Expose
    @SerializedName("id")
    var id: Int = 0,
    @Expose
    @SerializedName("type")
    var type: String = "",
    @Expose
    @SerializedName("reason")
    var reason: String = "",
    @Expose
    @SerializedName("status")
    var status: Int = 0
)

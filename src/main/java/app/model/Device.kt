/*
 * Gson-mapped device record tied to a provider by providerId, holding udid, token and type; snsArn
 * is typed Any, so Gson keeps whatever JSON value arrives untyped.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Device(
    @Expose
    @SerializedName("id")
    var id: Int = 0,
    @Expose
    @SerializedName("provider_id")
    var providerId: Int = 0,
    @Expose
    @SerializedName("udid")
    var udid: String = "",
    @Expose
    @SerializedName("token")
    var token: String = "",
    @Expose
    @SerializedName("sns_arn")
    var snsArn: Any = Any(),
    @Expose
    @SerializedName("type")
    var type: String = ""
)

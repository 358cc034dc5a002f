/*
 * Gson-mapped provider service linking providerId and serviceTypeId with status, number and model,
 * plus a nested ServiceType2 read from "service_type"; absent keys leave zero, empty text or a
 * fresh ServiceType2.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Service(
    @Expose
    @SerializedName("id")
    var id: Int = 0,
    @Expose
    @SerializedName("provider_id")
    var providerId: Int = 0,
    @Expose
    @SerializedName("service_type_id")
    var serviceTypeId: Int = 0,
    @Expose
    @SerializedName("status")
    var status: String = "",
    @Expose
    @SerializedName("service_number")
    var serviceNumber: String = "",
    @Expose
    @SerializedName("service_model")
    var serviceModel: String = "",
    @Expose
    @SerializedName("service_type")
    var serviceType: ServiceType2 = ServiceType2()
)

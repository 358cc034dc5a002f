package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Register's settings: the maps key, the service types and the cities. */
data class SettingsResponse(
    @Expose @SerializedName("android_api_key") val androidApiKey: String = "",
    @Expose @SerializedName("service_types") val serviceTypes: List<ServiceType2> = emptyList(),
    @Expose @SerializedName("cities") val cities: List<ServiceType> = emptyList()
)

package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The driver's vehicle service as the profile shows it. */
data class Service2(
    @Expose @SerializedName("name") val name: String = "",
    @Expose @SerializedName("type") val type: String = ""
)

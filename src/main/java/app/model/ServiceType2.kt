/*
 * Describes one service type as Gson maps it from JSON keys such as provider_name. Its string form
 * lists every field under the name ServiceType.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call, and
 * keys missing from the JSON keep these defaults. The hour field is untyped: Gson fills it with a
 * Double, String, map or list to match the JSON value. Its Any() default equals only itself, so
 * two default instances are not equal.
 */
data class ServiceType2(
    @Expose @SerializedName("id") val id: Int = 0,
    @Expose @SerializedName("name") val name: String = "",
    @Expose @SerializedName("provider_name") val providerName: String = "",
    @Expose @SerializedName("image") val image: String = "",
    @Expose @SerializedName("capacity") val capacity: Int = 0,
    @Expose @SerializedName("fixed") val fixed: Int = 0,
    @Expose @SerializedName("price") val price: Int = 0,
    @Expose @SerializedName("minute") val minute: Int = 0,
    @Expose @SerializedName("hour") val hour: Any = Any(),
    @Expose @SerializedName("distance") val distance: Int = 0,
    @Expose @SerializedName("calculator") val calculator: String = "",
    @Expose @SerializedName("description") val description: String = "",
    @Expose @SerializedName("status") val status: Int = 0
) {
    // Printed as "ServiceType", without the class name's numeric suffix.
    override fun toString(): String =
        "ServiceType(id=$id, name=$name, providerName=$providerName, image=$image, capacity=$capacity, " +
            "fixed=$fixed, price=$price, minute=$minute, hour=$hour, distance=$distance, " +
            "calculator=$calculator, description=$description, status=$status)"
}

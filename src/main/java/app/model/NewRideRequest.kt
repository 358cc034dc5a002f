/*
 * Holds one ride request decoded by Gson, mapping the snake_case JSON keys onto Kotlin properties
 * while keeping coordinates, distance and fare as the raw strings sent.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that lets Gson
 * keep these defaults for absent keys. Status alone lacks Expose, so a Gson that excludes
 * unexposed fields leaves it empty.
 */
data class NewRideRequest(
    @SerializedName("id") @Expose val id: String="",
    @SerializedName("message") @Expose val message: String="",
    @SerializedName("estimated_distance") @Expose val estimatedDistance: String = "Some",
    @SerializedName("estimated_fare")@Expose val estimatedFare: String= " 100+",
    @SerializedName("tips")@Expose val tips: Double=0.0,
    @SerializedName("s_address")@Expose val sAddress: String="",
    @SerializedName("d_address")@Expose val dAddress: String="",
    @SerializedName("s_latitude")@Expose val sLatitude: String="",
    @SerializedName("s_longitude")@Expose val sLongitude: String="",
    @SerializedName("d_latitude")@Expose val dLatitude: String="",
    @SerializedName("d_longitude")@Expose val dLongitude: String="",
    @SerializedName("status") val status: String="",
)

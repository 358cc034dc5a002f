/*
 * Carries a user account as Gson reads it from snake_case JSON keys, covering profile, location,
 * referral, wallet and login data. It also holds nested service, country and device objects, which
 * default to instances built by their own no-argument constructors.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so Gson
 * starts from these values and overwrites only the keys present in the JSON. Fields typed Any,
 * such as avatar, latitude and usageLimit, take whatever shape Gson gives the JSON value: numbers
 * arrive as Double, objects as maps and arrays as lists. Their Any() defaults compare by identity,
 * so data-class equality between two otherwise default users is false.
 */
data class User(
    @Expose @SerializedName("id") val id: Int = 0,
    @Expose @SerializedName("first_name") val firstName: String = "",
    @Expose @SerializedName("last_name") val lastName: String = "",
    @Expose @SerializedName("email") val email: String = "",
    @Expose @SerializedName("gender") val gender: String = "",
    @Expose @SerializedName("mobile") val mobile: String = "",
    @Expose @SerializedName("avatar") val avatar: Any = Any(),
    @Expose @SerializedName("rating") val rating: String = "",
    @Expose @SerializedName("status") val status: String = "",
    @Expose @SerializedName("fleet") val fleet: Int = 0,
    @Expose @SerializedName("latitude") val latitude: Any = Any(),
    @Expose @SerializedName("longitude") val longitude: Any = Any(),
    @Expose @SerializedName("city") val city: String = "",
    @Expose @SerializedName("country_code") val countryCode: String = "",
    @Expose @SerializedName("city_latitude") val cityLatitude: Double = 0.0,
    @Expose @SerializedName("city_longitude") val cityLongitude: Double = 0.0,
    @Expose @SerializedName("referral_id") val referralId: Any = Any(),
    @Expose @SerializedName("referral_code") val referralCode: String = "",
    @Expose @SerializedName("usage_count") val usageCount: Any = Any(),
    @Expose @SerializedName("referral_earning") val referralEarning: Any = Any(),
    @Expose @SerializedName("usage_limit") val usageLimit: Any = Any(),
    @Expose @SerializedName("expired_at") val expiredAt: String = "",
    @Expose @SerializedName("otp") val otp: Int = 0,
    @Expose @SerializedName("trip_type") val tripType: String = "",
    @Expose @SerializedName("outstation_type") val outstationType: String = "",
    @Expose @SerializedName("wallet_balance") val walletBalance: Double = 0.0,
    @Expose @SerializedName("created_at") val createdAt: String = "",
    @Expose @SerializedName("updated_at") val updatedAt: String = "",
    @Expose @SerializedName("login_by") val loginBy: String = "",
    @Expose @SerializedName("social_unique_id") val socialUniqueId: Any = Any(),
    @Expose @SerializedName("access_token") val accessToken: String = "",
    @Expose @SerializedName("service") val service: Service2 = Service2(),
    @Expose @SerializedName("country") val country: Country = Country(),
    @Expose @SerializedName("sos") val sos: String = "",
    @Expose @SerializedName("device") val device: Device = Device()
)

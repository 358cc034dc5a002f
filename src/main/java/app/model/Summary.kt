/*
 * Holds the driver's ride counts and revenue figures parsed from JSON. Every parameter has a
 * default, so any key missing from the JSON reads as zero.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Counts are whole numbers, while revenue, commission and penalty amounts are Float.
 */
data class Summary(
    @Expose @SerializedName("rides") val rides: Int = 0,
    @Expose @SerializedName("cancel_rides") val cancelRides: Int = 0,
    @Expose @SerializedName("scheduled_rides") val scheduledRides: Int = 0,
    @Expose @SerializedName("revenue") val revenue: Float = 0f,
    @Expose @SerializedName("current_month_revenue") val currentMonthRevenue: Float = 0f,
    @Expose @SerializedName("current_month_commission") val currentMonthCommission: Float = 0f,
    @Expose @SerializedName("customer_cancellation_penalty") val customerCancellationPenalty: Float = 0f
)

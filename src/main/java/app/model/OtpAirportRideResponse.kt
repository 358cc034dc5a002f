package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response record for one ride; each property is bound to the key named in its SerializedName
 * annotation. Every parameter has a default, so OtpAirportRideResponse() builds a complete
 * instance with zeros, empty strings and an empty User. Properties typed Any can hold values of
 * different types, so callers must check the type before use. Their defaults also differ:
 * rentalHours, destinationLog and scheduleAt start as the Int 0, while the others start as a fresh
 * Any(). Any() equals only itself, so two instances that still hold those defaults are never equal
 * under the generated equals, even when every other field matches. All properties are val; use
 * copy() to change a field.
 */
data class OtpAirportRideResponse(
    @Expose @SerializedName("id") val id: Int = 0,
    @Expose @SerializedName("fleet_id") val fleetId: Any = Any(),
    @Expose @SerializedName("booking_id") val bookingId: String = "",
    @Expose @SerializedName("user_id") val userId: Int = 0,
    @Expose @SerializedName("provider_id") val providerId: Int = 0,
    @Expose @SerializedName("service_type_id") val serviceTypeId: Int = 0,
    @Expose @SerializedName("driver_service_id") val driverServiceId: Int = 0,
    @Expose @SerializedName("is_book_any") val isBookAny: Int = 0,
    @Expose @SerializedName("promocode_id") val promoCodeId: Int = 0,
    @Expose @SerializedName("rental_hours") val rentalHours: Any = 0,
    @Expose @SerializedName("status") val status: String = "",
    @Expose @SerializedName("cancel_type") val cancelType: Any = Any(),
    @Expose @SerializedName("cancelled_by") val cancelledBy: String = "",
    @Expose @SerializedName("cancel_reason") val cancelReason: Any = Any(),
    @Expose @SerializedName("payment_mode") val paymentMode: String = "",
    @Expose @SerializedName("paid") val paid: Int = 0,
    @Expose @SerializedName("is_track") val isTrack: String = "",
    @Expose @SerializedName("distance") val distance: Int = 0,
    @Expose @SerializedName("estimated_distance") val estimatedDistance: Int = 0,
    @Expose @SerializedName("estimated_fare") val estimatedFare: Double = 0.0,
    @Expose @SerializedName("paid_before") val paidBefore: Int = 0,
    @Expose @SerializedName("travel_time") val travelTime: String = "",
    @Expose @SerializedName("unit") val unit: String = "",
    @Expose @SerializedName("otp") val otp: String = "",
    @Expose @SerializedName("s_address") val sAddress: String = "",
    @Expose @SerializedName("s_latitude") val sLatitude: Double = 0.0,
    @Expose @SerializedName("s_longitude") val sLongitude: Double = 0.0,
    @Expose @SerializedName("d_address") val dAddress: String = "",
    @Expose @SerializedName("d_latitude") val dLatitude: Double = 0.0,
    @Expose @SerializedName("d_longitude") val dLongitude: Double = 0.0,
    @Expose @SerializedName("track_distance") val trackDistance: Int = 0,
    @Expose @SerializedName("track_latitude") val trackLatitude: Int = 0,
    @Expose @SerializedName("track_longitude") val trackLongitude: Int = 0,
    @Expose @SerializedName("destination_log") val destinationLog: Any = 0,
    @Expose @SerializedName("actual_drop_address") val actualDropAddress: String = "",
    @Expose @SerializedName("actual_pickup_address") val actualPickupAddress: String = "",
    @Expose @SerializedName("is_drop_location") val isDropLocation: Int = 0,
    @Expose @SerializedName("is_instant_ride") val isInstantRide: Int = 0,
    @Expose @SerializedName("is_dispute") val isDispute: Int = 0,
    @Expose @SerializedName("assigned_at") val assignedAt: String = "",
    @Expose @SerializedName("schedule_at") val scheduleAt: Any = 0,
    @Expose @SerializedName("started_at") val startedAt: String = "",
    @Expose @SerializedName("dropped_at") val droppedAt: Any = Any(),
    @Expose @SerializedName("finished_at") val finishedAt: Any = Any(),
    @Expose @SerializedName("is_scheduled") val isScheduled: String = "",
    @Expose @SerializedName("user_rated") val userRated: Int = 0,
    @Expose @SerializedName("provider_rated") val providerRated: Int = 0,
    @Expose @SerializedName("use_wallet") val useWallet: Int = 0,
    @Expose @SerializedName("surge") val surge: Int = 0,
    @Expose @SerializedName("route_key") val routeKey: String = "",
    @Expose @SerializedName("request_type") val requestType: String = "",
    @Expose @SerializedName("cancelled_at") val cancelledAt: Any = Any(),
    @Expose @SerializedName("is_cancellation_penalty_applied") val isCancellationPenaltyApplied: Int = 0,
    @Expose @SerializedName("arrived_at") val arrivedAt: Any = Any(),
    @Expose @SerializedName("show_otp") val showOtp: Int = 0,
    @Expose @SerializedName("deleted_at") val deletedAt: Any = Any(),
    @Expose @SerializedName("created_at") val createdAt: String = "",
    @Expose @SerializedName("updated_at") val updatedAt: String = "",
    @Expose @SerializedName("first_name") val firstName: Any = Any(),
    @Expose @SerializedName("last_name") val lastName: String = "",
    @Expose @SerializedName("user") val user: User = User(),
    @Expose
    @SerializedName("message") val message: String = ""
)

package app.model

import annotations.Exposed
import annotations.FieldName

/**
 * Response record for one ride; each property is bound to the key named in its FieldName
 * annotation. Every parameter has a default, so OtpAirportRideResponse() builds a complete
 * instance with zeros, empty strings and an empty User. Properties typed Any can hold values of
 * different types, so callers must check the type before use. Their defaults also differ:
 * rentalHours, destinationLog and scheduleAt start as the Int 0, while the others start as a fresh
 * Any(). Any() equals only itself, so two instances that still hold those defaults are never equal
 * under the generated equals, even when every other field matches. All properties are val; use
 * copy() to change a field.
 */
data class OtpAirportRideResponse(
    @Exposed @FieldName("id") val id: Int = 0,
    @Exposed @FieldName("fleet_id") val fleetId: Any = Any(),
    @Exposed @FieldName("booking_id") val bookingId: String = "",
    @Exposed @FieldName("user_id") val userId: Int = 0,
    @Exposed @FieldName("provider_id") val providerId: Int = 0,
    @Exposed @FieldName("service_type_id") val serviceTypeId: Int = 0,
    @Exposed @FieldName("driver_service_id") val driverServiceId: Int = 0,
    @Exposed @FieldName("is_book_any") val isBookAny: Int = 0,
    @Exposed @FieldName("promocode_id") val promoCodeId: Int = 0,
    @Exposed @FieldName("rental_hours") val rentalHours: Any = 0,
    @Exposed @FieldName("status") val status: String = "",
    @Exposed @FieldName("cancel_type") val cancelType: Any = Any(),
    @Exposed @FieldName("cancelled_by") val cancelledBy: String = "",
    @Exposed @FieldName("cancel_reason") val cancelReason: Any = Any(),
    @Exposed @FieldName("payment_mode") val paymentMode: String = "",
    @Exposed @FieldName("paid") val paid: Int = 0,
    @Exposed @FieldName("is_track") val isTrack: String = "",
    @Exposed @FieldName("distance") val distance: Int = 0,
    @Exposed @FieldName("estimated_distance") val estimatedDistance: Int = 0,
    @Exposed @FieldName("estimated_fare") val estimatedFare: Double = 0.0,
    @Exposed @FieldName("paid_before") val paidBefore: Int = 0,
    @Exposed @FieldName("travel_time") val travelTime: String = "",
    @Exposed @FieldName("unit") val unit: String = "",
    @Exposed @FieldName("otp") val otp: String = "",
    @Exposed @FieldName("s_address") val sAddress: String = "",
    @Exposed @FieldName("s_latitude") val sLatitude: Double = 0.0,
    @Exposed @FieldName("s_longitude") val sLongitude: Double = 0.0,
    @Exposed @FieldName("d_address") val dAddress: String = "",
    @Exposed @FieldName("d_latitude") val dLatitude: Double = 0.0,
    @Exposed @FieldName("d_longitude") val dLongitude: Double = 0.0,
    @Exposed @FieldName("track_distance") val trackDistance: Int = 0,
    @Exposed @FieldName("track_latitude") val trackLatitude: Int = 0,
    @Exposed @FieldName("track_longitude") val trackLongitude: Int = 0,
    @Exposed @FieldName("destination_log") val destinationLog: Any = 0,
    @Exposed @FieldName("actual_drop_address") val actualDropAddress: String = "",
    @Exposed @FieldName("actual_pickup_address") val actualPickupAddress: String = "",
    @Exposed @FieldName("is_drop_location") val isDropLocation: Int = 0,
    @Exposed @FieldName("is_instant_ride") val isInstantRide: Int = 0,
    @Exposed @FieldName("is_dispute") val isDispute: Int = 0,
    @Exposed @FieldName("assigned_at") val assignedAt: String = "",
    @Exposed @FieldName("schedule_at") val scheduleAt: Any = 0,
    @Exposed @FieldName("started_at") val startedAt: String = "",
    @Exposed @FieldName("dropped_at") val droppedAt: Any = Any(),
    @Exposed @FieldName("finished_at") val finishedAt: Any = Any(),
    @Exposed @FieldName("is_scheduled") val isScheduled: String = "",
    @Exposed @FieldName("user_rated") val userRated: Int = 0,
    @Exposed @FieldName("provider_rated") val providerRated: Int = 0,
    @Exposed @FieldName("use_wallet") val useWallet: Int = 0,
    @Exposed @FieldName("surge") val surge: Int = 0,
    @Exposed @FieldName("route_key") val routeKey: String = "",
    @Exposed @FieldName("request_type") val requestType: String = "",
    @Exposed @FieldName("cancelled_at") val cancelledAt: Any = Any(),
    @Exposed @FieldName("is_cancellation_penalty_applied") val isCancellationPenaltyApplied: Int = 0,
    @Exposed @FieldName("arrived_at") val arrivedAt: Any = Any(),
    @Exposed @FieldName("show_otp") val showOtp: Int = 0,
    @Exposed @FieldName("deleted_at") val deletedAt: Any = Any(),
    @Exposed @FieldName("created_at") val createdAt: String = "",
    @Exposed @FieldName("updated_at") val updatedAt: String = "",
    @Exposed @FieldName("first_name") val firstName: Any = Any(),
    @Exposed @FieldName("last_name") val lastName: String = "",
    @Exposed @FieldName("user") val user: User = User(),
    @Exposed
    @FieldName("message") val message: String = ""
)

/*
 * Holds the detailed record for a request as Gson deserializes it from JSON, with each field bound
 * to the key in its @SerializedName. Addresses and coordinates are grouped by the s_, d_ and
 * track_ key prefixes, and user and payment are nested objects filled through their own annotated
 * fields. Getters expose a subset of the fields for reading, and nothing in the class writes them
 * after deserialization. equals, hashCode and toString each cover the same set of fields, which
 * leaves out type, so a field added to or removed from one of them must be handled in all three.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class RequestData {

    /**
     * Gson binds each value by its JSON key, not by declaration position. This field sitting apart
     * from the other d_ fields has no effect on parsing.
     */
    @Expose
    @SerializedName("d_longitude")
    private double dLongitude;
    /**
     * Timestamps stay as the raw JSON strings. No date parsing or time-zone handling happens in
     * this class, so callers that compare or format times must parse them themselves.
     */
    @Expose
    @SerializedName("assigned_at")
    private String assignedAt;
    @Expose
    @SerializedName("schedule_at")
    private String scheduleAt;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives: null, a String, a Double for
     * any number, a List for an array, or a Map for an object. equals then depends on that runtime
     * type, so the number 5 and the string "5" are not equal. The same applies to finishedAt,
     * deletedAt, rentalHours, cancelReason and travelTime.
     */
    @Expose
    @SerializedName("started_at")
    private Object startedAt;
    @Expose
    @SerializedName("finished_at")
    private Object finishedAt;
    /**
     * Flag-like values such as this one arrive as ints. A key missing from the JSON leaves the
     * field at 0, which is indistinguishable from an explicit 0.
     */
    @Expose
    @SerializedName("user_rated")
    private int userRated;
    @Expose
    @SerializedName("provider_rated")
    private int providerRated;
    @Expose
    @SerializedName("use_wallet")
    private int useWallet;
    /**
     * type is not part of equals, hashCode or toString. Two instances that differ only here
     * therefore compare equal, hash alike and print the same.
     */
    @Expose
    @SerializedName("type")
    private int type;

    /**
     * A getter placed among the field declarations. Member order has no effect in Java.
     */
    public final int getType() {
        return type;
    }
    @Expose
    @SerializedName("surge")
    private int surge;
    @Expose
    @SerializedName("route_key")
    private String routeKey;
    @Expose
    @SerializedName("deleted_at")
    private Object deletedAt;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Held as a String rather than a boolean, as isTrack is, so callers test it by comparing text.
     */
    @Expose
    @SerializedName("is_scheduled")
    private String isScheduled;
    /**
     * user and payment are nested objects deserialized through their own annotated fields. equals
     * and hashCode here delegate to those classes' own methods, so value equality holds only as
     * far as theirs does.
     */
    @Expose
    @SerializedName("user")
    private UserGetResponse user;
    @Expose
    @SerializedName("payment")
    private Payment payment;
    @Expose
    @SerializedName("unit")
    private String unit;
    /**
     * Kept as one raw string. Any structure inside it is left for callers to parse.
     */
    @Expose
    @SerializedName("waypoints")
    private String waypoints;
    @Expose
    @SerializedName("show_otp")
    private int showOtp;
    /**
     * This id is a String, unlike the int id in Request, so equals compares it as text and a
     * numeric JSON value must still bind to a String field.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("booking_id")
    private String bookingId;
    @Expose
    @SerializedName("user_id")
    private int userId;
    @Expose
    @SerializedName("provider_id")
    private int providerId;
    @Expose
    @SerializedName("current_provider_id")
    private int currentProviderId;
    @Expose
    @SerializedName("service_type_id")
    private int serviceTypeId;
    @Expose
    @SerializedName("rental_hours")
    private Object rentalHours;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * The fare is kept as text, not a number. Arithmetic or formatting needs a parse by the
     * caller, and two fares that differ only in formatting compare unequal.
     */
    @Expose
    @SerializedName("estimated_fare")
    private String estimatedFare;
    @Expose
    @SerializedName("cancelled_by")
    private String cancelledBy;
    @Expose
    @SerializedName("cancel_reason")
    private Object cancelReason;
    @Expose
    @SerializedName("payment_mode")
    private String paymentMode;
    @Expose
    @SerializedName("paid")
    private int paid;
    @Expose
    @SerializedName("is_track")
    private String isTrack;
    /**
     * Numeric measurements such as tips, distance and the coordinates are doubles. They default to
     * 0.0 when their key is missing, so a missing value looks like a real zero.
     */
    @Expose
    @SerializedName("tips")
    private double tips;
    @Expose
    @SerializedName("distance")
    private double distance;
    @Expose
    @SerializedName("travel_time")
    private Object travelTime;
    @Expose
    @SerializedName("s_address")
    private String sAddress;
    @Expose
    @SerializedName("s_latitude")
    private double sLatitude;
    @Expose
    @SerializedName("s_longitude")
    private double sLongitude;
    @Expose
    @SerializedName("d_address")
    private String dAddress;
    @Expose
    @SerializedName("otp")
    private String otp;
    @Expose
    @SerializedName("d_latitude")
    private double dLatitude;
    @Expose
    @SerializedName("track_distance")
    private double trackDistance;
    @Expose
    @SerializedName("track_latitude")
    private double trackLatitude;
    @Expose
    @SerializedName("track_longitude")
    private double trackLongitude;

    public final String getBookingId() {
        return this.bookingId;
    }

    public final String getDAddress() {
        return this.dAddress;
    }

    public final double getDLatitude() {
        return this.dLatitude;
    }

    public final double getDLongitude() {
        return this.dLongitude;
    }

    public final double getDistance() {
        return this.distance;
    }

    /**
     * Checks every field except type and returns false at the first mismatch. The check order
     * differs from declaration order but cannot change the result. Reference fields use the
     * null-safe Intrinsics.areEqual. Doubles use Double.compare, which treats NaN as equal to NaN
     * and 0.0 as different from -0.0, matching Double.hashCode in hashCode.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RequestData == false) {
            return false;
        }
        final RequestData check = (RequestData) other;
        if (Intrinsics.areEqual(this.id, check.id) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.bookingId, check.bookingId) == false) {
            return false;
        }
        if (this.userId != check.userId) {
            return false;
        }
        if (this.providerId != check.providerId) {
            return false;
        }
        if (this.currentProviderId != check.currentProviderId) {
            return false;
        }
        if (this.serviceTypeId != check.serviceTypeId) {
            return false;
        }
        if (Intrinsics.areEqual(this.rentalHours, check.rentalHours) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.status, check.status) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.estimatedFare, check.estimatedFare) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.cancelledBy, check.cancelledBy) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.cancelReason, check.cancelReason) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.paymentMode, check.paymentMode) == false) {
            return false;
        }
        if (this.paid != check.paid) {
            return false;
        }
        if (Intrinsics.areEqual(this.isTrack, check.isTrack) == false) {
            return false;
        }
        // Double.compare rather than == keeps equals reflexive. With ==, a NaN value would make an
        // object unequal to itself and break hashing in sets and maps.
        if (Double.compare(this.tips, check.tips) != 0) {
            return false;
        }
        if (Double.compare(this.distance, check.distance) != 0) {
            return false;
        }
        if (Intrinsics.areEqual(this.travelTime, check.travelTime) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.sAddress, check.sAddress) == false) {
            return false;
        }
        if (Double.compare(this.sLatitude, check.sLatitude) != 0) {
            return false;
        }
        if (Double.compare(this.sLongitude, check.sLongitude) != 0) {
            return false;
        }
        if (Intrinsics.areEqual(this.dAddress, check.dAddress) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.otp, check.otp) == false) {
            return false;
        }
        if (Double.compare(this.dLatitude, check.dLatitude) != 0) {
            return false;
        }
        if (Double.compare(this.trackDistance, check.trackDistance) != 0) {
            return false;
        }
        if (Double.compare(this.trackLatitude, check.trackLatitude) != 0) {
            return false;
        }
        if (Double.compare(this.trackLongitude, check.trackLongitude) != 0) {
            return false;
        }
        if (Double.compare(this.dLongitude, check.dLongitude) != 0) {
            return false;
        }
        if (Intrinsics.areEqual(this.assignedAt, check.assignedAt) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.scheduleAt, check.scheduleAt) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.startedAt, check.startedAt) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.finishedAt, check.finishedAt) == false) {
            return false;
        }
        if (this.userRated != check.userRated) {
            return false;
        }
        if (this.providerRated != check.providerRated) {
            return false;
        }
        if (this.useWallet != check.useWallet) {
            return false;
        }
        if (this.surge != check.surge) {
            return false;
        }
        if (Intrinsics.areEqual(this.routeKey, check.routeKey) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.deletedAt, check.deletedAt) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.createdAt, check.createdAt) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.updatedAt, check.updatedAt) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.isScheduled, check.isScheduled) == false) {
            return false;
        }
        // Delegates to the nested object's equals. A null on both sides counts as equal, and a
        // null on one side only does not.
        if (Intrinsics.areEqual(this.user, check.user) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.payment, check.payment) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.unit, check.unit) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.waypoints, check.waypoints) == false) {
            return false;
        }
        if (this.showOtp != check.showOtp) {
            return false;
        }
        return true;
    }

    public final String getEstimatedFare() {
        return this.estimatedFare;
    }

    public final String getId() {
        return this.id;
    }

    public final String getOtp() {
        return this.otp;
    }

    /**
     * Walks the same fields in the same order as equals, multiplying by 31 between steps. Any
     * field added to equals must be added here too, or equal objects could hash differently. Null
     * references add 0 and overflow wraps. Example: if every field were 0 or null, each step adds
     * 0 and the result is 0.
     */
    @Override
    public int hashCode() {
        int hash = Objects.hashCode(this.id);
        hash *= 31;
        hash += Objects.hashCode(this.bookingId);
        hash *= 31;
        hash += Integer.hashCode(this.userId);
        hash *= 31;
        hash += Integer.hashCode(this.providerId);
        hash *= 31;
        hash += Integer.hashCode(this.currentProviderId);
        hash *= 31;
        hash += Integer.hashCode(this.serviceTypeId);
        hash *= 31;
        hash += Objects.hashCode(this.rentalHours);
        hash *= 31;
        hash += Objects.hashCode(this.status);
        hash *= 31;
        hash += Objects.hashCode(this.estimatedFare);
        hash *= 31;
        hash += Objects.hashCode(this.cancelledBy);
        hash *= 31;
        hash += Objects.hashCode(this.cancelReason);
        hash *= 31;
        hash += Objects.hashCode(this.paymentMode);
        hash *= 31;
        hash += Integer.hashCode(this.paid);
        hash *= 31;
        hash += Objects.hashCode(this.isTrack);
        hash *= 31;
        // Double.hashCode folds the two halves of the value's bit pattern. 0.0 and -0.0 therefore
        // hash differently, which agrees with equals treating them as different.
        hash += Double.hashCode(this.tips);
        hash *= 31;
        hash += Double.hashCode(this.distance);
        hash *= 31;
        hash += Objects.hashCode(this.travelTime);
        hash *= 31;
        hash += Objects.hashCode(this.sAddress);
        hash *= 31;
        hash += Double.hashCode(this.sLatitude);
        hash *= 31;
        hash += Double.hashCode(this.sLongitude);
        hash *= 31;
        hash += Objects.hashCode(this.dAddress);
        hash *= 31;
        hash += Objects.hashCode(this.otp);
        hash *= 31;
        hash += Double.hashCode(this.dLatitude);
        hash *= 31;
        hash += Double.hashCode(this.trackDistance);
        hash *= 31;
        hash += Double.hashCode(this.trackLatitude);
        hash *= 31;
        hash += Double.hashCode(this.trackLongitude);
        hash *= 31;
        hash += Double.hashCode(this.dLongitude);
        hash *= 31;
        hash += Objects.hashCode(this.assignedAt);
        hash *= 31;
        hash += Objects.hashCode(this.scheduleAt);
        hash *= 31;
        hash += Objects.hashCode(this.startedAt);
        hash *= 31;
        hash += Objects.hashCode(this.finishedAt);
        hash *= 31;
        hash += Integer.hashCode(this.userRated);
        hash *= 31;
        hash += Integer.hashCode(this.providerRated);
        hash *= 31;
        hash += Integer.hashCode(this.useWallet);
        hash *= 31;
        hash += Integer.hashCode(this.surge);
        hash *= 31;
        hash += Objects.hashCode(this.routeKey);
        hash *= 31;
        hash += Objects.hashCode(this.deletedAt);
        hash *= 31;
        hash += Objects.hashCode(this.createdAt);
        hash *= 31;
        hash += Objects.hashCode(this.updatedAt);
        hash *= 31;
        hash += Objects.hashCode(this.isScheduled);
        hash *= 31;
        hash += Objects.hashCode(this.user);
        hash *= 31;
        hash += Objects.hashCode(this.payment);
        hash *= 31;
        hash += Objects.hashCode(this.unit);
        hash *= 31;
        hash += Objects.hashCode(this.waypoints);
        hash *= 31;
        hash += Integer.hashCode(this.showOtp);
        return hash;
    }

    public final Payment getPayment() {
        return this.payment;
    }

    public final String getSAddress() {
        return this.sAddress;
    }

    public final double getSLatitude() {
        return this.sLatitude;
    }

    public final double getSLongitude() {
        return this.sLongitude;
    }

    /**
     * Returned as the raw int. Callers decide which values count as set.
     */
    public final int getShowOtp() {
        return this.showOtp;
    }

    public final String getStatus() {
        return this.status;
    }

    public final double getTips() {
        return this.tips;
    }

    public final UserGetResponse getUser() {
        return this.user;
    }

    public final String getWaypoints() {
        return this.waypoints;
    }

    /**
     * Returns the raw string from the JSON, not a boolean, so callers must compare its text.
     */
    public final String getIsScheduled() {
        return this.isScheduled;
    }

    public final String getScheduleAt() {
        return this.scheduleAt;
    }

    public final String getUnit() {
        return this.unit;
    }

    /**
     * Prints fields in the same order as equals, leaving out type. Nested user and payment print
     * through their own toString, or as null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RequestData(");
        sb.append("id=").append(this.id).append(", ");
        sb.append("bookingId=").append(this.bookingId).append(", ");
        sb.append("userId=").append(this.userId).append(", ");
        sb.append("providerId=").append(this.providerId).append(", ");
        sb.append("currentProviderId=").append(this.currentProviderId).append(", ");
        sb.append("serviceTypeId=").append(this.serviceTypeId).append(", ");
        sb.append("rentalHours=").append(this.rentalHours).append(", ");
        sb.append("status=").append(this.status).append(", ");
        sb.append("estimatedFare=").append(this.estimatedFare).append(", ");
        sb.append("cancelledBy=").append(this.cancelledBy).append(", ");
        sb.append("cancelReason=").append(this.cancelReason).append(", ");
        sb.append("paymentMode=").append(this.paymentMode).append(", ");
        sb.append("paid=").append(this.paid).append(", ");
        sb.append("isTrack=").append(this.isTrack).append(", ");
        sb.append("tips=").append(this.tips).append(", ");
        sb.append("distance=").append(this.distance).append(", ");
        sb.append("travelTime=").append(this.travelTime).append(", ");
        sb.append("sAddress=").append(this.sAddress).append(", ");
        sb.append("sLatitude=").append(this.sLatitude).append(", ");
        sb.append("sLongitude=").append(this.sLongitude).append(", ");
        sb.append("dAddress=").append(this.dAddress).append(", ");
        sb.append("otp=").append(this.otp).append(", ");
        sb.append("dLatitude=").append(this.dLatitude).append(", ");
        sb.append("trackDistance=").append(this.trackDistance).append(", ");
        sb.append("trackLatitude=").append(this.trackLatitude).append(", ");
        sb.append("trackLongitude=").append(this.trackLongitude).append(", ");
        sb.append("dLongitude=").append(this.dLongitude).append(", ");
        sb.append("assignedAt=").append(this.assignedAt).append(", ");
        sb.append("scheduleAt=").append(this.scheduleAt).append(", ");
        sb.append("startedAt=").append(this.startedAt).append(", ");
        sb.append("finishedAt=").append(this.finishedAt).append(", ");
        sb.append("userRated=").append(this.userRated).append(", ");
        sb.append("providerRated=").append(this.providerRated).append(", ");
        sb.append("useWallet=").append(this.useWallet).append(", ");
        sb.append("surge=").append(this.surge).append(", ");
        sb.append("routeKey=").append(this.routeKey).append(", ");
        sb.append("deletedAt=").append(this.deletedAt).append(", ");
        sb.append("createdAt=").append(this.createdAt).append(", ");
        sb.append("updatedAt=").append(this.updatedAt).append(", ");
        sb.append("isScheduled=").append(this.isScheduled).append(", ");
        sb.append("user=").append(this.user).append(", ");
        sb.append("payment=").append(this.payment).append(", ");
        sb.append("unit=").append(this.unit).append(", ");
        // waypoints appears under the label wayPoints.
        sb.append("wayPoints=").append(this.waypoints).append(", ");
        sb.append("showOtp=").append(this.showOtp).append(")");
        return sb.toString();
    }
}

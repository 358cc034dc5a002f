/*
 * Mirrors one JSON object from a history response, with each field filled from the snake_case key
 * named in its @SerializedName and the nested payment and service_type objects read into Payment
 * and ServiceType. Of its forty-eight fields, seven have getters; the rest are read only by
 * equals, hashCode and toString. Those three methods walk the fields in declaration order and must
 * cover the same field set, so that records equal under equals also hash the same. No method here
 * writes a field after it is set.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Declared final, so the instanceof test in equals acts as an exact class check and equality stays
 * symmetric.
 */
public final class HistoryList {

    /**
     * A primitive field left alone because its key is absent keeps its default of 0, so a missing
     * id looks the same as an explicit 0.
     */
    @Expose
    @SerializedName("id")
    private int id;
    /**
     * Reference fields stay null when their key is absent, and the matching getter returns that
     * null unchanged.
     */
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
    /**
     * Declared as Object, so under Gson's default handling the runtime type follows the JSON
     * value: a number becomes a Double, text a String, an object a map, an array a list, and JSON
     * null stays null. equals and hashCode then compare whatever type arrived.
     */
    @Expose
    @SerializedName("rental_hours")
    private Object rentalHours;
    /**
     * Kept as the raw string; no method here checks it against a fixed set of values.
     */
    @Expose
    @SerializedName("status")
    private String status;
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
     * Compared with Double.compare in equals, so NaN equals NaN while 0.0 and -0.0 differ;
     * Double.hashCode agrees on both cases.
     */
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
    /**
     * Held as a String here, while UserGetResponse keeps its otp as an int.
     */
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
    /**
     * Declared after the track fields, not beside dLatitude, so it is compared, hashed and printed
     * after them.
     */
    @Expose
    @SerializedName("d_longitude")
    private double dLongitude;
    /**
     * Timestamps stay as raw strings, or as Object for startedAt, with no parsing or time-zone
     * handling in this class, so equality is plain text equality.
     */
    @Expose
    @SerializedName("assigned_at")
    private String assignedAt;
    @Expose
    @SerializedName("schedule_at")
    private String scheduleAt;
    @Expose
    @SerializedName("started_at")
    private Object startedAt;
    @Expose
    @SerializedName("arrived_at")
    private String arrivedAt;
    @Expose
    @SerializedName("finished_at")
    private String finishedAt;
    @Expose
    @SerializedName("user_rated")
    private int userRated;
    @Expose
    @SerializedName("provider_rated")
    private int providerRated;
    @Expose
    @SerializedName("use_wallet")
    private int useWallet;
    @Expose
    @SerializedName("rental_package_id")
    private Object rentalPackageId;
    @Expose
    @SerializedName("rider_name")
    private Object riderName;
    @Expose
    @SerializedName("rider_number")
    private Object riderNumber;
    @Expose
    @SerializedName("outstation_type")
    private String outstationType;
    @Expose
    @SerializedName("leave_on")
    private Object leaveOn;
    @Expose
    @SerializedName("return_by")
    private Object returnBy;
    @Expose
    @SerializedName("surge")
    private int surge;
    @Expose
    @SerializedName("car_type")
    private Object carType;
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
    @Expose
    @SerializedName("static_map")
    private String staticMap;
    /**
     * Nested objects are compared through Payment.equals and ServiceType.equals, so a record's
     * equality reaches only as deep as theirs does.
     */
    @Expose
    @SerializedName("payment")
    private Payment payment;
    @Expose
    @SerializedName("service_type")
    private ServiceType serviceType;

    public final String getBookingId() {
        return bookingId;
    }
    public final String getFinishedAt() {
        return finishedAt;
    }
    /**
     * Returns 0 when the JSON carried no id.
     */
    public final int getId() {
        return id;
    }
    /**
     * Returns the stored instance itself, not a copy, so a caller holding it shares the object
     * with this record.
     */
    public final Payment getPayment() {
        return payment;
    }
    public final String getScheduleAt() {
        return scheduleAt;
    }
    public final ServiceType getServiceType() {
        return serviceType;
    }
    public final String getStaticMap() {
        return staticMap;
    }
    /**
     * Compares the fields one by one and returns false at the first mismatch. Reference fields go
     * through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals on
     * the first value.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut that skips all forty-eight comparisons when both references point to
        // the same object.
        if (this == obj) return true;
        // Also rejects a null argument, because instanceof is false for null.
        if (!(obj instanceof HistoryList)) return false;
        HistoryList other = (HistoryList) obj;
        if (id != other.id) return false;
        if (!Intrinsics.areEqual(bookingId, other.bookingId)) return false;
        if (userId != other.userId) return false;
        if (providerId != other.providerId) return false;
        if (currentProviderId != other.currentProviderId) return false;
        if (serviceTypeId != other.serviceTypeId) return false;
        if (!Intrinsics.areEqual(rentalHours, other.rentalHours)) return false;
        if (!Intrinsics.areEqual(status, other.status)) return false;
        if (!Intrinsics.areEqual(cancelledBy, other.cancelledBy)) return false;
        if (!Intrinsics.areEqual(cancelReason, other.cancelReason)) return false;
        if (!Intrinsics.areEqual(paymentMode, other.paymentMode)) return false;
        if (paid != other.paid) return false;
        if (!Intrinsics.areEqual(isTrack, other.isTrack)) return false;
        // Double.compare keeps equals consistent with Double.hashCode. With ==, NaN would never
        // equal itself, and 0.0 would equal -0.0 even though the two hash differently.
        if (Double.compare(distance, other.distance) != 0) return false;
        if (!Intrinsics.areEqual(travelTime, other.travelTime)) return false;
        if (!Intrinsics.areEqual(sAddress, other.sAddress)) return false;
        if (Double.compare(sLatitude, other.sLatitude) != 0) return false;
        if (Double.compare(sLongitude, other.sLongitude) != 0) return false;
        if (!Intrinsics.areEqual(dAddress, other.dAddress)) return false;
        if (!Intrinsics.areEqual(otp, other.otp)) return false;
        if (Double.compare(dLatitude, other.dLatitude) != 0) return false;
        if (Double.compare(trackDistance, other.trackDistance) != 0) return false;
        if (Double.compare(trackLatitude, other.trackLatitude) != 0) return false;
        if (Double.compare(trackLongitude, other.trackLongitude) != 0) return false;
        if (Double.compare(dLongitude, other.dLongitude) != 0) return false;
        if (!Intrinsics.areEqual(assignedAt, other.assignedAt)) return false;
        if (!Intrinsics.areEqual(scheduleAt, other.scheduleAt)) return false;
        if (!Intrinsics.areEqual(startedAt, other.startedAt)) return false;
        if (!Intrinsics.areEqual(arrivedAt, other.arrivedAt)) return false;
        if (!Intrinsics.areEqual(finishedAt, other.finishedAt)) return false;
        if (userRated != other.userRated) return false;
        if (providerRated != other.providerRated) return false;
        if (useWallet != other.useWallet) return false;
        if (!Intrinsics.areEqual(rentalPackageId, other.rentalPackageId)) return false;
        if (!Intrinsics.areEqual(riderName, other.riderName)) return false;
        if (!Intrinsics.areEqual(riderNumber, other.riderNumber)) return false;
        if (!Intrinsics.areEqual(outstationType, other.outstationType)) return false;
        if (!Intrinsics.areEqual(leaveOn, other.leaveOn)) return false;
        if (!Intrinsics.areEqual(returnBy, other.returnBy)) return false;
        if (surge != other.surge) return false;
        if (!Intrinsics.areEqual(carType, other.carType)) return false;
        if (!Intrinsics.areEqual(routeKey, other.routeKey)) return false;
        if (!Intrinsics.areEqual(deletedAt, other.deletedAt)) return false;
        if (!Intrinsics.areEqual(createdAt, other.createdAt)) return false;
        if (!Intrinsics.areEqual(updatedAt, other.updatedAt)) return false;
        if (!Intrinsics.areEqual(staticMap, other.staticMap)) return false;
        if (!Intrinsics.areEqual(payment, other.payment)) return false;
        if (!Intrinsics.areEqual(serviceType, other.serviceType)) return false;
        return true;
    }

    /**
     * A null reference field contributes 0, as in equals nulls are allowed. Anything that adds
     * a field here must also add it to equals, or equal records could hash differently.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, so the
        // order of the terms decides the result. For example, id 7 followed by a null bookingId
        // gives 7, then 31 * 7 + 0 = 217. Moving a term changes every hash even though equality
        // stays the same.
        int result = Integer.hashCode(id);
        result = 31 * result + Objects.hashCode(bookingId);
        result = 31 * result + Integer.hashCode(userId);
        result = 31 * result + Integer.hashCode(providerId);
        result = 31 * result + Integer.hashCode(currentProviderId);
        result = 31 * result + Integer.hashCode(serviceTypeId);
        result = 31 * result + Objects.hashCode(rentalHours);
        result = 31 * result + Objects.hashCode(status);
        result = 31 * result + Objects.hashCode(cancelledBy);
        result = 31 * result + Objects.hashCode(cancelReason);
        result = 31 * result + Objects.hashCode(paymentMode);
        result = 31 * result + Integer.hashCode(paid);
        result = 31 * result + Objects.hashCode(isTrack);
        // Double.hashCode XORs the upper and lower 32 bits of the value's bit pattern, so 0.0
        // contributes 0 but -0.0 contributes Integer.MIN_VALUE, matching the distinction equals
        // draws.
        result = 31 * result + Double.hashCode(distance);
        result = 31 * result + Objects.hashCode(travelTime);
        result = 31 * result + Objects.hashCode(sAddress);
        result = 31 * result + Double.hashCode(sLatitude);
        result = 31 * result + Double.hashCode(sLongitude);
        result = 31 * result + Objects.hashCode(dAddress);
        result = 31 * result + Objects.hashCode(otp);
        result = 31 * result + Double.hashCode(dLatitude);
        result = 31 * result + Double.hashCode(trackDistance);
        result = 31 * result + Double.hashCode(trackLatitude);
        result = 31 * result + Double.hashCode(trackLongitude);
        result = 31 * result + Double.hashCode(dLongitude);
        result = 31 * result + Objects.hashCode(assignedAt);
        result = 31 * result + Objects.hashCode(scheduleAt);
        result = 31 * result + Objects.hashCode(startedAt);
        result = 31 * result + Objects.hashCode(arrivedAt);
        result = 31 * result + Objects.hashCode(finishedAt);
        result = 31 * result + Integer.hashCode(userRated);
        result = 31 * result + Integer.hashCode(providerRated);
        result = 31 * result + Integer.hashCode(useWallet);
        result = 31 * result + Objects.hashCode(rentalPackageId);
        result = 31 * result + Objects.hashCode(riderName);
        result = 31 * result + Objects.hashCode(riderNumber);
        result = 31 * result + Objects.hashCode(outstationType);
        result = 31 * result + Objects.hashCode(leaveOn);
        result = 31 * result + Objects.hashCode(returnBy);
        result = 31 * result + Integer.hashCode(surge);
        result = 31 * result + Objects.hashCode(carType);
        result = 31 * result + Objects.hashCode(routeKey);
        result = 31 * result + Objects.hashCode(deletedAt);
        result = 31 * result + Objects.hashCode(createdAt);
        result = 31 * result + Objects.hashCode(updatedAt);
        result = 31 * result + Objects.hashCode(staticMap);
        // Written as an explicit null test, which gives the same value as
        // Objects.hashCode(payment).
        result = 31 * result + (payment == null ? 0 : payment.hashCode());
        result = 31 * result + Objects.hashCode(serviceType);
        // The repeated multiplications overflow and wrap silently in int arithmetic, which keeps
        // the result an int without any error.
        return result;
    }

    /**
     * Lists all fields in declaration order. String concatenation prints a null reference as
     * "null", so this never throws on null fields.
     */
    @Override
    public String toString() {
        // Nested payment and serviceType print through their own toString, and Object fields print
        // through whatever type they hold, so a JSON number in rentalHours appears as a Double
        // such as 2.0.
        return "HistoryList(id=" + id + ", bookingId=" + bookingId + ", userId=" + userId + ", providerId=" + providerId + ", currentProviderId=" + currentProviderId + ", serviceTypeId=" + serviceTypeId + ", rentalHours=" + rentalHours + ", status=" + status + ", cancelledBy=" + cancelledBy + ", cancelReason=" + cancelReason + ", paymentMode=" + paymentMode + ", paid=" + paid + ", isTrack=" + isTrack + ", distance=" + distance + ", travelTime=" + travelTime + ", sAddress=" + sAddress + ", sLatitude=" + sLatitude + ", sLongitude=" + sLongitude + ", dAddress=" + dAddress + ", otp=" + otp + ", dLatitude=" + dLatitude + ", trackDistance=" + trackDistance + ", trackLatitude=" + trackLatitude + ", trackLongitude=" + trackLongitude + ", dLongitude=" + dLongitude +
                ", assignedAt=" + assignedAt + ", scheduleAt=" + scheduleAt + ", startedAt=" + startedAt + ", arrivedAt=" + arrivedAt + ", finishedAt=" + finishedAt + ", userRated=" + userRated + ", providerRated=" + providerRated + ", useWallet=" + useWallet + ", rentalPackageId=" + rentalPackageId +
                ", riderName=" + riderName + ", riderNumber=" + riderNumber + ", outstationType=" + outstationType + ", leaveOn=" + leaveOn + ", returnBy=" + returnBy + ", surge=" + surge + ", carType=" + carType + ", routeKey=" + routeKey + ", deletedAt=" + deletedAt + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", staticMap=" + staticMap + ", payment=" + payment + ", servicetype=" + serviceType + ")";
    }
}

/*
 * Holds one trip record as read from JSON. Gson fills the private fields by reflection, using the
 * key given in each @SerializedName, and the public getters expose the first seventeen of them.
 * The class has no setters and no constructor logic, so the shown code never changes a field after
 * parsing, and a key that was absent leaves 0, 0.0 or null. toString, equals and hashCode all walk
 * the same 52 fields. Two records are therefore equal exactly when every field matches, and equal
 * records always hash alike.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Java serialization of an instance also writes any non-null Dispute, Payment, Rating,
 * ServiceType2 and UserPast it holds. Each of those objects must then be serializable itself, or
 * writing fails with NotSerializableException.
 */
public final class HistoryDetail implements Serializable {
    @Expose
    @SerializedName("booking_id")
    private String bookingId;

    /**
     * Returns the field itself. It is null when the JSON had no booking_id key or held null there.
     */
    public final String getBookingId() {
        return bookingId;
    }

    @Expose
    @SerializedName("d_address")
    private String dAddress;

    public final String getDAddress() {
        return dAddress;
    }

    @Expose
    @SerializedName("dispute")
    private Dispute dispute;

    public final Dispute getDispute() {
        return dispute;
    }

    /**
     * A primitive double, so a missing distance key reads as 0.0 and cannot be told apart from a
     * real zero.
     */
    @Expose
    @SerializedName("distance")
    private double distance;

    public final double getDistance() {
        return distance;
    }

    @Expose
    @SerializedName("finished_at")
    private String finishedAt;

    public final String getFinishedAt() {
        return finishedAt;
    }

    /**
     * A primitive int, so an absent id key reads as 0. It is the first field checked in equals and
     * the seed of hashCode.
     */
    @Expose
    @SerializedName("id")
    private int id;

    public final int getId() {
        return id;
    }

    @Expose
    @SerializedName("payment")
    private Payment payment;

    public final Payment getPayment() {
        return payment;
    }

    @Expose
    @SerializedName("payment_mode")
    private String paymentMode;

    public final String getPaymentMode() {
        return paymentMode;
    }

    @Expose
    @SerializedName("rating")
    private Rating rating;

    public final Rating getRating() {
        return rating;
    }

    @Expose
    @SerializedName("s_address")
    private String sAddress;

    public final String getSAddress() {
        return sAddress;
    }

    @Expose
    @SerializedName("schedule_at")
    private String scheduleAt;

    public final String getScheduleAt() {
        return scheduleAt;
    }

    /**
     * Gson builds this nested object from the service_type JSON object. Its own equals and
     * hashCode take part in this class's comparisons.
     */
    @Expose
    @SerializedName("service_type")
    private ServiceType2 serviceType;

    public final ServiceType2 getServiceType() {
        return serviceType;
    }

    @Expose
    @SerializedName("static_map")
    private String staticMap;

    public final String getStaticMap() {
        return staticMap;
    }

    @Expose
    @SerializedName("travel_time")
    private String travelTime;

    public final String getTravelTime() {
        return travelTime;
    }

    @Expose
    @SerializedName("user")
    private UserPast user;

    public final UserPast getUser() {
        return user;
    }

    @Expose
    @SerializedName("user_id")
    private int userId;

    public final int getUserId() {
        return userId;
    }

    /**
     * Stored as an int, so the JSON value has to be numeric rather than true or false. toString
     * prints it under the label is_dispute.
     */
    @Expose
    @SerializedName("is_dispute")
    private int isDispute;

    public final int getIsDispute() {
        return isDispute;
    }

    /**
     * This field and those after it have no getter. Within this class they are read only by
     * toString, equals and hashCode.
     */
    @Expose
    @SerializedName("paid")
    private int paid;
    @Expose
    @SerializedName("is_track")
    private String isTrack;
    @Expose
    @SerializedName("s_latitude")
    private double sLatitude;
    @Expose
    @SerializedName("s_longitude")
    private double sLongitude;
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
    @Expose
    @SerializedName("d_longitude")
    private double dLongitude;
    @Expose
    @SerializedName("assigned_at")
    private String assignedAt;
    @Expose
    @SerializedName("started_at")
    private String startedAt;
    @Expose
    @SerializedName("arrived_at")
    private String arrivedAt;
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
     * Declared as Object, so Gson's default handling picks the runtime type from the JSON. A
     * number becomes a Double, text a String, an object a map and an array a list. Equality on
     * this field then follows those types, so 5 in the JSON equals a Double 5.0 and not an Integer
     * 5.
     */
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
    @Expose
    @SerializedName("cancelled_by")
    private String cancelledBy;
    @Expose
    @SerializedName("cancel_reason")
    private Object cancelReason;


    /**
     * Joins every field into one string. Nested objects contribute their own toString, and null
     * fields print as null.
     */
    @Override
    public String toString() {
        return "HistoryDetail(id=" + id + ", bookingId=" + bookingId + ", userId=" + userId + ", providerId=" + providerId + ", currentProviderId=" + currentProviderId + ", serviceTypeId=" + serviceTypeId + ", rentalHours=" + rentalHours + ", status=" + status + ", cancelledBy=" + cancelledBy + ", cancelReason=" + cancelReason + ", paymentMode=" + paymentMode + ", paid=" + paid + ", isTrack=" + isTrack + ", distance=" + distance + ", travelTime=" + travelTime + ", sAddress=" + sAddress + ", sLatitude=" + sLatitude + ", sLongitude=" + sLongitude + ", dAddress=" + dAddress + ", otp=" + otp + ", dLatitude=" + dLatitude + ", trackDistance=" + trackDistance + ", trackLatitude=" + trackLatitude + ", trackLongitude=" + trackLongitude + ", dLongitude=" + dLongitude + ", is_dispute=" + isDispute + ", assignedAt=" + assignedAt + ", scheduleAt=" + scheduleAt + ", startedAt=" + startedAt + ", arrivedAt=" + arrivedAt + ", finishedAt=" + finishedAt + ", userRated=" + userRated + ", providerRated=" + providerRated + ", useWallet=" + useWallet + ", rentalPackageId=" + rentalPackageId + ", riderName=" + riderName + ", riderNumber=" + riderNumber + ", outstationType=" + outstationType + ", leaveOn=" + leaveOn + ", returnBy=" + returnBy + ", surge=" + surge + ", carType=" + carType + ", routeKey=" + routeKey + ", deletedAt=" + deletedAt + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", staticMap=" + staticMap + ", payment=" + payment + ", serviceType=" + serviceType + ", user=" + user + ", rating=" + rating + ", dispute=" + dispute + ")";
    }

    /**
     * Folds each field into the running result by multiplying by 31 and adding the field's hash.
     * Int overflow simply wraps. Example: with id = 1 and bookingId null, the result goes 1, then
     * 1*31+0 = 31, then userId 0 gives 31*31+0 = 961. It uses the same fields as equals, which
     * keeps the equals/hashCode contract.
     */
    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so id = 7 starts the result at 7.
        int result = Integer.hashCode(id);
        result = result * 31 + Objects.hashCode(bookingId);
        result = result * 31 + Integer.hashCode(userId);
        result = result * 31 + Integer.hashCode(providerId);
        result = result * 31 + Integer.hashCode(currentProviderId);
        result = result * 31 + Integer.hashCode(serviceTypeId);
        // Objects.hashCode gives 0 for null, so an absent Object field adds nothing beyond the
        // shift by 31.
        result = result * 31 + Objects.hashCode(rentalHours);
        result = result * 31 + Objects.hashCode(status);
        result = result * 31 + Objects.hashCode(cancelledBy);
        result = result * 31 + Objects.hashCode(cancelReason);
        result = result * 31 + Objects.hashCode(paymentMode);
        result = result * 31 + Integer.hashCode(paid);
        result = result * 31 + Objects.hashCode(isTrack);
        // Double.hashCode XORs the high and low halves of the bit pattern. 0.0 gives 0, while -0.0
        // gives Integer.MIN_VALUE, which matches equals treating the two as different.
        result = result * 31 + Double.hashCode(distance);
        result = result * 31 + Objects.hashCode(travelTime);
        result = result * 31 + Objects.hashCode(sAddress);
        result = result * 31 + Double.hashCode(sLatitude);
        result = result * 31 + Double.hashCode(sLongitude);
        result = result * 31 + Objects.hashCode(dAddress);
        result = result * 31 + Objects.hashCode(otp);
        result = result * 31 + Double.hashCode(dLatitude);
        result = result * 31 + Double.hashCode(trackDistance);
        result = result * 31 + Double.hashCode(trackLatitude);
        result = result * 31 + Double.hashCode(trackLongitude);
        result = result * 31 + Double.hashCode(dLongitude);
        result = result * 31 + Integer.hashCode(isDispute);
        result = result * 31 + Objects.hashCode(assignedAt);
        result = result * 31 + Objects.hashCode(scheduleAt);
        result = result * 31 + Objects.hashCode(startedAt);
        result = result * 31 + Objects.hashCode(arrivedAt);
        result = result * 31 + Objects.hashCode(finishedAt);
        result = result * 31 + Integer.hashCode(userRated);
        result = result * 31 + Integer.hashCode(providerRated);
        result = result * 31 + Integer.hashCode(useWallet);
        result = result * 31 + Objects.hashCode(rentalPackageId);
        result = result * 31 + Objects.hashCode(riderName);
        result = result * 31 + Objects.hashCode(riderNumber);
        result = result * 31 + Objects.hashCode(outstationType);
        result = result * 31 + Objects.hashCode(leaveOn);
        result = result * 31 + Objects.hashCode(returnBy);
        result = result * 31 + Integer.hashCode(surge);
        result = result * 31 + Objects.hashCode(carType);
        result = result * 31 + Objects.hashCode(routeKey);
        result = result * 31 + Objects.hashCode(deletedAt);
        result = result * 31 + Objects.hashCode(createdAt);
        result = result * 31 + Objects.hashCode(updatedAt);
        result = result * 31 + Objects.hashCode(staticMap);
        // Nested objects contribute through their own hashCode, so this result is only as
        // consistent as theirs.
        result = result * 31 + Objects.hashCode(payment);
        result = result * 31 + Objects.hashCode(serviceType);
        result = result * 31 + Objects.hashCode(user);
        result = result * 31 + Objects.hashCode(rating);
        result = result * 31 + Objects.hashCode(dispute);
        return result;
    }
    /**
     * The class is final, so an instanceof test cannot admit a subclass with other rules. That
     * keeps equals symmetric.
     */
    @Override
    public boolean equals(Object o) {
        // Returns early for the same reference and skips the 52 field checks.
        if (this == o) return true;
        if (!(o instanceof HistoryDetail)) return false;
        HistoryDetail other = (HistoryDetail) o;

        // Stops at the first field that differs. Changing the order of checks changes only speed,
        // not the result.
        if (id != other.id) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. A null bookingId therefore matches only another null.
        if (!Intrinsics.areEqual(bookingId , other.bookingId)) return false;
        if (userId != other.userId) return false;
        if (providerId != other.providerId) return false;
        if (currentProviderId != other.currentProviderId) return false;
        if (serviceTypeId != other.serviceTypeId) return false;
        if (!Intrinsics.areEqual(rentalHours , other.rentalHours)) return false;
        if (!Intrinsics.areEqual(status , other.status)) return false;
        if (!Intrinsics.areEqual(cancelledBy , other.cancelledBy)) return false;
        if (!Intrinsics.areEqual(cancelReason , other.cancelReason)) return false;
        if (!Intrinsics.areEqual(paymentMode , other.paymentMode)) return false;
        if (paid != other.paid) return false;
        if (!Intrinsics.areEqual(isTrack , other.isTrack)) return false;
        // Double.compare is used instead of ==. It makes NaN equal to NaN and 0.0 differ from
        // -0.0, in line with Double.hashCode. With ==, a NaN field would make a record unequal to
        // itself.
        if (Double.compare(distance, other.distance) != 0) return false;
        if (!Intrinsics.areEqual(travelTime , other.travelTime)) return false;
        if (!Intrinsics.areEqual(sAddress , other.sAddress)) return false;
        if (Double.compare(sLatitude, other.sLatitude) != 0) return false;
        if (Double.compare(sLongitude, other.sLongitude) != 0) return false;
        if (!Intrinsics.areEqual(dAddress , other.dAddress)) return false;
        if (!Intrinsics.areEqual(otp , other.otp)) return false;
        if (Double.compare(dLatitude, other.dLatitude) != 0) return false;
        if (Double.compare(trackDistance, other.trackDistance) != 0) return false;
        if (Double.compare(trackLatitude, other.trackLatitude) != 0) return false;
        if (Double.compare(trackLongitude, other.trackLongitude) != 0) return false;
        if (Double.compare(dLongitude, other.dLongitude) != 0) return false;
        if (isDispute != other.isDispute) return false;
        if (!Intrinsics.areEqual(assignedAt , other.assignedAt)) return false;
        if (!Intrinsics.areEqual(scheduleAt , other.scheduleAt)) return false;
        if (!Intrinsics.areEqual(startedAt , other.startedAt)) return false;
        if (!Intrinsics.areEqual(arrivedAt , other.arrivedAt)) return false;
        if (!Intrinsics.areEqual(finishedAt , other.finishedAt)) return false;
        if (userRated != other.userRated) return false;
        if (providerRated != other.providerRated) return false;
        if (useWallet != other.useWallet) return false;
        if (!Intrinsics.areEqual(rentalPackageId , other.rentalPackageId)) return false;
        if (!Intrinsics.areEqual(riderName , other.riderName)) return false;
        if (!Intrinsics.areEqual(riderNumber , other.riderNumber)) return false;
        if (!Intrinsics.areEqual(outstationType , other.outstationType)) return false;
        if (!Intrinsics.areEqual(leaveOn , other.leaveOn)) return false;
        if (!Intrinsics.areEqual(returnBy , other.returnBy)) return false;
        if (surge != other.surge) return false;
        if (!Intrinsics.areEqual(carType , other.carType)) return false;
        if (!Intrinsics.areEqual(routeKey , other.routeKey)) return false;
        if (!Intrinsics.areEqual(deletedAt , other.deletedAt)) return false;
        if (!Intrinsics.areEqual(createdAt , other.createdAt)) return false;
        if (!Intrinsics.areEqual(updatedAt , other.updatedAt)) return false;
        if (!Intrinsics.areEqual(staticMap , other.staticMap)) return false;
        // Delegates to the nested Payment's equals. Without an override there, this falls back to
        // reference identity.
        if (!Intrinsics.areEqual(payment , other.payment)) return false;
        if (!Intrinsics.areEqual(serviceType , other.serviceType)) return false;
        if (!Intrinsics.areEqual(user , other.user)) return false;
        if (!Intrinsics.areEqual(rating , other.rating)) return false;
        if (!Intrinsics.areEqual(dispute , other.dispute)) return false;
        return true;
    }
}

package app.model;

import annotations.Exposed;
import annotations.FieldName;
import util.Checks;

/**
 * Read-only record of one past booking. No constructor or setter assigns its 48 fields, and only
 * seven of them have getters. equals, hashCode and toString each cover every field.
 */
public final class HistoryList {

    @Exposed
    @FieldName("id")
    private int id;
    @Exposed
    @FieldName("booking_id")
    private String bookingId;
    @Exposed
    @FieldName("user_id")
    private int userId;
    @Exposed
    @FieldName("provider_id")
    private int providerId;
    @Exposed
    @FieldName("current_provider_id")
    private int currentProviderId;
    @Exposed
    @FieldName("service_type_id")
    private int serviceTypeId;
    /**
     * Declared as Object, like several fields below, so it holds whatever runtime type was stored.
     * Equality and hashing then defer to that type: an Integer 2 and a Double 2.0 are not equal
     * under their own equals.
     */
    @Exposed
    @FieldName("rental_hours")
    private Object rentalHours;
    @Exposed
    @FieldName("status")
    private String status;
    @Exposed
    @FieldName("cancelled_by")
    private String cancelledBy;
    @Exposed
    @FieldName("cancel_reason")
    private Object cancelReason;
    @Exposed
    @FieldName("payment_mode")
    private String paymentMode;
    @Exposed
    @FieldName("paid")
    private int paid;
    @Exposed
    @FieldName("is_track")
    private String isTrack;
    @Exposed
    @FieldName("distance")
    private double distance;
    @Exposed
    @FieldName("travel_time")
    private Object travelTime;
    @Exposed
    @FieldName("s_address")
    private String sAddress;
    @Exposed
    @FieldName("s_latitude")
    private double sLatitude;
    @Exposed
    @FieldName("s_longitude")
    private double sLongitude;
    @Exposed
    @FieldName("d_address")
    private String dAddress;
    /**
     * Kept as a String here, while UserGetResponse stores otp as an int. Leading zeros survive
     * only in this form.
     */
    @Exposed
    @FieldName("otp")
    private String otp;
    @Exposed
    @FieldName("d_latitude")
    private double dLatitude;
    @Exposed
    @FieldName("track_distance")
    private double trackDistance;
    @Exposed
    @FieldName("track_latitude")
    private double trackLatitude;
    @Exposed
    @FieldName("track_longitude")
    private double trackLongitude;
    @Exposed
    @FieldName("d_longitude")
    private double dLongitude;
    @Exposed
    @FieldName("assigned_at")
    private String assignedAt;
    @Exposed
    @FieldName("schedule_at")
    private String scheduleAt;
    @Exposed
    @FieldName("started_at")
    private Object startedAt;
    @Exposed
    @FieldName("arrived_at")
    private String arrivedAt;
    @Exposed
    @FieldName("finished_at")
    private String finishedAt;
    @Exposed
    @FieldName("user_rated")
    private int userRated;
    @Exposed
    @FieldName("provider_rated")
    private int providerRated;
    @Exposed
    @FieldName("use_wallet")
    private int useWallet;
    @Exposed
    @FieldName("rental_package_id")
    private Object rentalPackageId;
    @Exposed
    @FieldName("rider_name")
    private Object riderName;
    @Exposed
    @FieldName("rider_number")
    private Object riderNumber;
    @Exposed
    @FieldName("outstation_type")
    private String outstationType;
    @Exposed
    @FieldName("leave_on")
    private Object leaveOn;
    @Exposed
    @FieldName("return_by")
    private Object returnBy;
    @Exposed
    @FieldName("surge")
    private int surge;
    @Exposed
    @FieldName("car_type")
    private Object carType;
    @Exposed
    @FieldName("route_key")
    private String routeKey;
    @Exposed
    @FieldName("deleted_at")
    private Object deletedAt;
    @Exposed
    @FieldName("created_at")
    private String createdAt;
    @Exposed
    @FieldName("updated_at")
    private String updatedAt;
    @Exposed
    @FieldName("static_map")
    private String staticMap;
    @Exposed
    @FieldName("payment")
    private Payment payment;
    @Exposed
    @FieldName("service_type")
    private ServiceType serviceType;

    public final String getBookingId() {
        return bookingId;
    }
    public final String getFinishedAt() {
        return finishedAt;
    }
    public final int getId() {
        return id;
    }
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
     * Every field takes part, so two records with the same id but any other difference are
     * unequal. The class is final, so the instanceof check can never admit a subclass, and equals
     * stays symmetric.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HistoryList)) return false;
        HistoryList other = (HistoryList) obj;
        if (id != other.id) return false;
        if (!Checks.isEqual(bookingId, other.bookingId)) return false;
        if (userId != other.userId) return false;
        if (providerId != other.providerId) return false;
        if (currentProviderId != other.currentProviderId) return false;
        if (serviceTypeId != other.serviceTypeId) return false;
        if (!Checks.isEqual(rentalHours, other.rentalHours)) return false;
        if (!Checks.isEqual(status, other.status)) return false;
        if (!Checks.isEqual(cancelledBy, other.cancelledBy)) return false;
        if (!Checks.isEqual(cancelReason, other.cancelReason)) return false;
        if (!Checks.isEqual(paymentMode, other.paymentMode)) return false;
        if (paid != other.paid) return false;
        if (!Checks.isEqual(isTrack, other.isTrack)) return false;
        // Double.compare is used instead of != for every double field, so NaN counts as equal to
        // NaN and 0.0 as different from -0.0. That matches Double.hashCode below. With !=, a NaN
        // distance would make a record unequal to an identical copy.
        if (Double.compare(distance, other.distance) != 0) return false;
        if (!Checks.isEqual(travelTime, other.travelTime)) return false;
        if (!Checks.isEqual(sAddress, other.sAddress)) return false;
        if (Double.compare(sLatitude, other.sLatitude) != 0) return false;
        if (Double.compare(sLongitude, other.sLongitude) != 0) return false;
        if (!Checks.isEqual(dAddress, other.dAddress)) return false;
        if (!Checks.isEqual(otp, other.otp)) return false;
        if (Double.compare(dLatitude, other.dLatitude) != 0) return false;
        if (Double.compare(trackDistance, other.trackDistance) != 0) return false;
        if (Double.compare(trackLatitude, other.trackLatitude) != 0) return false;
        if (Double.compare(trackLongitude, other.trackLongitude) != 0) return false;
        if (Double.compare(dLongitude, other.dLongitude) != 0) return false;
        if (!Checks.isEqual(assignedAt, other.assignedAt)) return false;
        if (!Checks.isEqual(scheduleAt, other.scheduleAt)) return false;
        if (!Checks.isEqual(startedAt, other.startedAt)) return false;
        if (!Checks.isEqual(arrivedAt, other.arrivedAt)) return false;
        if (!Checks.isEqual(finishedAt, other.finishedAt)) return false;
        if (userRated != other.userRated) return false;
        if (providerRated != other.providerRated) return false;
        if (useWallet != other.useWallet) return false;
        if (!Checks.isEqual(rentalPackageId, other.rentalPackageId)) return false;
        if (!Checks.isEqual(riderName, other.riderName)) return false;
        if (!Checks.isEqual(riderNumber, other.riderNumber)) return false;
        if (!Checks.isEqual(outstationType, other.outstationType)) return false;
        if (!Checks.isEqual(leaveOn, other.leaveOn)) return false;
        if (!Checks.isEqual(returnBy, other.returnBy)) return false;
        if (surge != other.surge) return false;
        if (!Checks.isEqual(carType, other.carType)) return false;
        if (!Checks.isEqual(routeKey, other.routeKey)) return false;
        if (!Checks.isEqual(deletedAt, other.deletedAt)) return false;
        if (!Checks.isEqual(createdAt, other.createdAt)) return false;
        if (!Checks.isEqual(updatedAt, other.updatedAt)) return false;
        if (!Checks.isEqual(staticMap, other.staticMap)) return false;
        // payment is compared like the other references. It is the only field that hashCode guards
        // against null.
        if (!Checks.isEqual(payment, other.payment)) return false;
        if (!Checks.isEqual(serviceType, other.serviceType)) return false;
        return true;
    }

    /**
     * Precondition: every reference field except payment must be non-null, because each is
     * dereferenced directly. A null in any of them throws NullPointerException. Anything that adds
     * a field here must also add it to equals, or equal records could hash differently.
     */
    @Override
    public int hashCode() {
        // Standard 31-multiplier fold in int arithmetic, and overflow wraps silently. Example:
        // with id 5 and a bookingId hashing to 7, result is 31*5+7 = 162 before the next field.
        // Reordering lines changes every hash but not correctness, as long as equals compares the
        // same fields.
        int result = Integer.hashCode(id);
        result = 31 * result + bookingId.hashCode();
        result = 31 * result + Integer.hashCode(userId);
        result = 31 * result + Integer.hashCode(providerId);
        result = 31 * result + Integer.hashCode(currentProviderId);
        result = 31 * result + Integer.hashCode(serviceTypeId);
        result = 31 * result + rentalHours.hashCode();
        result = 31 * result + status.hashCode();
        result = 31 * result + cancelledBy.hashCode();
        result = 31 * result + cancelReason.hashCode();
        result = 31 * result + paymentMode.hashCode();
        result = 31 * result + Integer.hashCode(paid);
        result = 31 * result + isTrack.hashCode();
        result = 31 * result + Double.hashCode(distance);
        result = 31 * result + travelTime.hashCode();
        result = 31 * result + sAddress.hashCode();
        result = 31 * result + Double.hashCode(sLatitude);
        result = 31 * result + Double.hashCode(sLongitude);
        result = 31 * result + dAddress.hashCode();
        result = 31 * result + otp.hashCode();
        result = 31 * result + Double.hashCode(dLatitude);
        result = 31 * result + Double.hashCode(trackDistance);
        result = 31 * result + Double.hashCode(trackLatitude);
        result = 31 * result + Double.hashCode(trackLongitude);
        result = 31 * result + Double.hashCode(dLongitude);
        result = 31 * result + assignedAt.hashCode();
        result = 31 * result + scheduleAt.hashCode();
        result = 31 * result + startedAt.hashCode();
        result = 31 * result + arrivedAt.hashCode();
        result = 31 * result + finishedAt.hashCode();
        result = 31 * result + Integer.hashCode(userRated);
        result = 31 * result + Integer.hashCode(providerRated);
        result = 31 * result + Integer.hashCode(useWallet);
        result = 31 * result + rentalPackageId.hashCode();
        result = 31 * result + riderName.hashCode();
        result = 31 * result + riderNumber.hashCode();
        result = 31 * result + outstationType.hashCode();
        result = 31 * result + leaveOn.hashCode();
        result = 31 * result + returnBy.hashCode();
        result = 31 * result + Integer.hashCode(surge);
        result = 31 * result + carType.hashCode();
        result = 31 * result + routeKey.hashCode();
        result = 31 * result + deletedAt.hashCode();
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + updatedAt.hashCode();
        result = 31 * result + staticMap.hashCode();
        // A null payment contributes 0, so records differing only by a null versus absent payment
        // still hash consistently with equals.
        result = 31 * result + (payment == null ? 0 : payment.hashCode());
        result = 31 * result + serviceType.hashCode();
        return result;
    }

    /**
     * Lists all fields in declaration order. String concatenation prints a null reference as
     * "null", so unlike hashCode this never throws on null fields.
     */
    @Override
    public String toString() {
        return "HistoryList(id=" + id + ", bookingId=" + bookingId + ", userId=" + userId + ", providerId=" + providerId + ", currentProviderId=" + currentProviderId + ", serviceTypeId=" + serviceTypeId + ", rentalHours=" + rentalHours + ", status=" + status + ", cancelledBy=" + cancelledBy + ", cancelReason=" + cancelReason + ", paymentMode=" + paymentMode + ", paid=" + paid + ", isTrack=" + isTrack + ", distance=" + distance + ", travelTime=" + travelTime + ", sAddress=" + sAddress + ", sLatitude=" + sLatitude + ", sLongitude=" + sLongitude + ", dAddress=" + dAddress + ", otp=" + otp + ", dLatitude=" + dLatitude + ", trackDistance=" + trackDistance + ", trackLatitude=" + trackLatitude + ", trackLongitude=" + trackLongitude + ", dLongitude=" + dLongitude +
                ", assignedAt=" + assignedAt + ", scheduleAt=" + scheduleAt + ", startedAt=" + startedAt + ", arrivedAt=" + arrivedAt + ", finishedAt=" + finishedAt + ", userRated=" + userRated + ", providerRated=" + providerRated + ", useWallet=" + useWallet + ", rentalPackageId=" + rentalPackageId +
                ", riderName=" + riderName + ", riderNumber=" + riderNumber + ", outstationType=" + outstationType + ", leaveOn=" + leaveOn + ", returnBy=" + returnBy + ", surge=" + surge + ", carType=" + carType + ", routeKey=" + routeKey + ", deletedAt=" + deletedAt + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", staticMap=" + staticMap + ", payment=" + payment + ", servicetype=" + serviceType + ")";
    }
}

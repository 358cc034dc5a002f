/*
 * Holds one reply parsed by Gson: two status strings, an optional banned reason, a list of Request
 * entries, a Provider, and one extra string that has no getter. toString, equals and hashCode each
 * cover the five fields other than bannedReason.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class TripResponse {
    @Expose
    @SerializedName("account_status")
    private String accountStatus;

    public final String getAccountStatus() {
        return accountStatus;
    }

    @Expose
    @SerializedName("provider_details")
    private Provider providerDetails;

    public final Provider getProviderDetails() {
        return providerDetails;
    }

    /**
     * The getter returns this list object itself, not a copy. It is null when the requests key is
     * missing.
     */
    @Expose
    @SerializedName("requests")
    private List<Request> requests;

    public final List<Request> getRequests() {
        return requests;
    }

    @Expose
    @SerializedName("banned_reason")
    private String bannedReason;

    public final String getBannedReason() {
        return bannedReason;
    }

    @Expose
    @SerializedName("service_status")
    private String serviceStatus;

    public final String getServiceStatus() {
        return serviceStatus;
    }

    /**
     * Kept as the raw JSON string, not a number. Within this class it is read only by toString,
     * equals and hashCode.
     */
    @Expose
    @SerializedName("min_distance_traveled_for_double_ride")
    private String minDistanceTravelledForDoubleRide;



    @Override
    public String toString() {
        return "TripResponse(accountStatus=" + accountStatus + ", serviceStatus=" + serviceStatus + ", requests=" + requests + ", providerDetails=" + providerDetails + ", minDistanceTravelledForDoubleRide=" + minDistanceTravelledForDoubleRide + ")";
    }

    /**
     * All-null fields give 0 at every step. With only accountStatus set, the result is its String
     * hash multiplied by 31 four times, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
        int result = Objects.hashCode(accountStatus);
        result = result * 31 + Objects.hashCode(serviceStatus);
        result = result * 31 + Objects.hashCode(requests);
        result = result * 31 + Objects.hashCode(providerDetails);
        result = result * 31 + Objects.hashCode(minDistanceTravelledForDoubleRide);
        return result;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TripResponse)) return false;
        TripResponse other = (TripResponse) o;

        if (!Intrinsics.areEqual(accountStatus , other.accountStatus)) return false;
        if (!Intrinsics.areEqual(serviceStatus , other.serviceStatus)) return false;
        // Two lists are equal when they hold equal Request elements in the same order. This
        // depends on Request's equals.
        if (!Intrinsics.areEqual(requests , other.requests)) return false;
        if (!Intrinsics.areEqual(providerDetails , other.providerDetails)) return false;
        if (!Intrinsics.areEqual(minDistanceTravelledForDoubleRide , other.minDistanceTravelledForDoubleRide)) return false;
        return true;
    }
}

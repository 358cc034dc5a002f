/*
 * Holds one request record that Gson reads from JSON, with each field's @SerializedName giving its
 * JSON key and @Expose marking it for Gson setups that honor that annotation. The nested
 * RequestData and Payment objects are filled the same way. equals, hashCode and toString all walk
 * the same seven fields, so comparison, hashing and logging stay in step.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class Request {

    /**
     * The class has no constructor or setters. Each field keeps its default, 0 or null, unless the
     * JSON supplies its key.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("request_id")
    private String requestId;
    @Expose
    @SerializedName("provider_id")
    private int providerId;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("time_left_to_respond")
    private int timeLeftToRespond;
    @Expose
    @SerializedName("request")
    private RequestData request;
    @Expose
    @SerializedName("payment")
    private Payment payment;

    public final RequestData getRequest() {
        return this.request;
    }

    public final int getTimeLeftToRespond() {
        return this.timeLeftToRespond;
    }

    /**
     * Compares all seven fields and returns false at the first mismatch. Intrinsics.areEqual is
     * the null-safe check, so two null strings or two null nested objects count as equal. Non-null
     * nested objects defer to their own equals.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Request == false) {
            return false;
        }
        final Request check = (Request) other;
        if (this.id != check.id) {
            return false;
        }
        if (Intrinsics.areEqual(this.requestId, check.requestId) == false) {
            return false;
        }
        if (this.providerId != check.providerId) {
            return false;
        }
        if (Intrinsics.areEqual(this.status, check.status) == false) {
            return false;
        }
        if (this.timeLeftToRespond != check.timeLeftToRespond) {
            return false;
        }
        if (Intrinsics.areEqual(this.request, check.request) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.payment, check.payment) == false) {
            return false;
        }
        return true;
    }

    /**
     * Folds in the same seven fields as equals, multiplying by 31 between steps, so equal
     * instances hash alike. A null reference adds 0, and int overflow wraps. Example: id 1 with
     * every other field 0 or null goes 1, 31, 961 and so on, ending at 31^6 = 887503681.
     */
    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.id);
        hash *= 31;
        hash += Objects.hashCode(this.requestId);
        hash *= 31;
        hash += Integer.hashCode(this.providerId);
        hash *= 31;
        hash += Objects.hashCode(this.status);
        hash *= 31;
        hash += Integer.hashCode(this.timeLeftToRespond);
        hash *= 31;
        hash += Objects.hashCode(this.request);
        hash *= 31;
        hash += Objects.hashCode(this.payment);
        return hash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Request(");
        sb.append("id=").append(this.id).append(", ");
        sb.append("requestId=").append(this.requestId).append(", ");
        sb.append("providerId=").append(this.providerId).append(", ");
        sb.append("status=").append(this.status).append(", ");
        sb.append("timeLeftToRespond=").append(this.timeLeftToRespond).append(", ");
        // The field named request is printed under the label requestData.
        sb.append("requestData=").append(this.request).append(", ");
        sb.append("payment=").append(this.payment).append(")");
        return sb.toString();
    }
}

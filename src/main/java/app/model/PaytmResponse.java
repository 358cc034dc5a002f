/*
 * Carries a payment reply parsed from JSON: nested PaytmData under "paytm", an error string and a
 * transaction id. Callers read the nested data and the id through getters. equals and hashCode use
 * all three fields, so equality of the nested part rests on PaytmData's own equals.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class PaytmResponse {

    @Expose
    @SerializedName("paytm")
    private PaytmData paytm;

    @Expose
    @SerializedName("error")
    private String error;

    @Expose
    @SerializedName("transactionId")
    private String transactionId;

    /**
     * Returns the stored reference, which stays null when the JSON had no "paytm" key, since Gson
     * leaves absent fields unset.
     */
    public final PaytmData getPaytm() {
        return paytm;
    }

    public final String getTransactionId(){
        return transactionId;
    }

    @Override
    public boolean equals(Object obj){

        if (this == obj) return true;
        if (!(obj instanceof PaytmResponse)) return false;
        final PaytmResponse other = (PaytmResponse) obj;
        if (!Intrinsics.areEqual(this.paytm, other.paytm)) return false;
        if (!Intrinsics.areEqual(this.error, other.error)) return false;
        if (!Intrinsics.areEqual(this.transactionId, other.transactionId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode maps a null field to 0, so a reply with all three fields null hashes to
        // (0*31+0)*31+0 = 0.
        int result = Objects.hashCode(this.paytm);
        result = result * 31 + Objects.hashCode(this.error);
        result = result * 31 + Objects.hashCode(this.transactionId);
        return result;
    }

    @Override
    public String toString() {
        return "PaytmResponse("
                + "paytm="
                + this.paytm
                + ", "
                + "error="
                + this.error
                + ", "
                + "transactionId="
                + this.transactionId
                + ")";
    }
}

/*
 * Holds referral data read from JSON: a referral string plus a count, an amount and a ride OTP,
 * all kept as strings. Equality and hashing are value-based over the four fields.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class Referral {

    @Expose
    @SerializedName("referral")
    private String referral;

    /**
     * count and amount are Strings, so equality is textual: "10" and "10.0" are unequal and hash
     * differently, even though they name the same number.
     */
    @Expose
    @SerializedName("count")
    private String count;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("ride_otp")
    private String rideOtp;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Referral)) return false;
        final Referral other = (Referral) obj;
        if (!Intrinsics.areEqual(this.referral, other.referral)) return false;
        if (!Intrinsics.areEqual(this.count, other.count)) return false;
        if (!Intrinsics.areEqual(this.amount, other.amount)) return false;
        if (!Intrinsics.areEqual(this.rideOtp, other.rideOtp)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, so a record with all four fields null hashes to
        // ((0*31+0)*31+0)*31+0 = 0.
        int result = Objects.hashCode(this.referral);
        result = result * 31 + Objects.hashCode(this.count);
        result = result * 31 + Objects.hashCode(this.amount);
        result = result * 31 + Objects.hashCode(this.rideOtp);
        return result;
    }

    @Override
    public String toString() {
        // Prints each field by name, with null ones shown as "null".
        return "Referral("
                + "referral="
                + this.referral
                + ", "
                + "count="
                + this.count
                + ", "
                + "amount="
                + this.amount
                + ", "
                + "rideOtp="
                + this.rideOtp
                + ")";
    }


}

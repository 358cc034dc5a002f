package app.model;

import annotations.Exposed;
import annotations.FieldName;
import util.Checks;

/**
 * Every field is a String, including count and amount. So "10" and "10.0" are unequal, and
 * arithmetic needs parsing first.
 */
public final class Referral {

    @Exposed
    @FieldName("referral")
    private String referral;

    @Exposed
    @FieldName("count")
    private String count;

    @Exposed
    @FieldName("amount")
    private String amount;

    /**
     * rideOtp is a String here, while otp is an int in UserPast and Provider.
     */
    @Exposed
    @FieldName("ride_otp")
    private String rideOtp;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Referral)) return false;
        final Referral other = (Referral) obj;
        if (!Checks.areEqual(this.referral, other.referral)) return false;
        if (!Checks.areEqual(this.count, other.count)) return false;
        if (!Checks.areEqual(this.amount, other.amount)) return false;
        if (!Checks.areEqual(this.rideOtp, other.rideOtp)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from referral's hash, then folds in count, amount and rideOtp in declaration
        // order.
        int result = this.referral.hashCode();
        result = result * 31 + this.count.hashCode();
        result = result * 31 + this.amount.hashCode();
        result = result * 31 + this.rideOtp.hashCode();
        return result;
    }

    @Override
    public String toString() {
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

/*
 * Holds a driver's profile, location, wallet, payment-option flags and referral data as read by
 * Gson, with each field bound to the JSON key named in its @SerializedName. Gson fills the fields
 * by reflection, because the class has no constructor and few accessors. Callers read values
 * through the getters, and only the first and last name can be changed afterwards. equals,
 * hashCode and toString all walk every field in the same declared order, so instances are equal
 * only when each field matches, and equal instances produce the same hash.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class DriverDetails {
    /**
     * Primitive fields such as this id keep their default value (0, 0.0 or false) when the JSON
     * lacks the key, so a missing value cannot be told apart from a real zero.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("rating")
    private String rating;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives here: a map, a list, a string, a
     * Double for numbers, or null.
     */
    @Expose
    @SerializedName("fleet")
    private Object fleet;
    @Expose
    @SerializedName("latitude")
    private double latitude;
    @Expose
    @SerializedName("longitude")
    private double longitude;
    @Expose
    @SerializedName("otp")
    private int otp;
    @Expose
    @SerializedName("stripe_acc_id")
    private String stripeAccId;
    @Expose
    @SerializedName("stripe_cust_id")
    private String stripeCustId;
    /**
     * Kept as a float, while most other money-like values in this class, such as referral amounts
     * and minimumNegativeBalance, arrive as strings and must be parsed before any arithmetic.
     */
    @Expose
    @SerializedName("wallet_balance")
    private float walletBalance;
    @Expose
    @SerializedName("negative_balance")
    private int negativeBalance;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("login_by")
    private String loginBy;
    @Expose
    @SerializedName("social_unique_id")
    private Object socialUniqueId;
    @Expose
    @SerializedName("service")
    private Service2 service;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("sos")
    private String sos;
    @Expose
    @SerializedName("measurement")
    private String measurement;
    @Expose
    @SerializedName("profile")
    private Profile profile;
    /**
     * cash and card, like the payment-provider fields further down, are plain ints rather than
     * booleans, and equals compares them numerically.
     */
    @Expose
    @SerializedName("cash")
    private int cash;
    @Expose
    @SerializedName("card")
    private int card;
    @Expose
    @SerializedName("stripe_secret_key")
    private String stripeSecretKey;
    @Expose
    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey;
    @Expose
    @SerializedName("referral_amount")
    private String referralAmount;
    @Expose
    @SerializedName("referral_count")
    private String referralCount;
    @Expose
    @SerializedName("referral_text")
    private String referralText;
    @Expose
    @SerializedName("referral_total_amount")
    private String referralTotalAmount;
    @Expose
    @SerializedName("referral_total_count")
    private String referralTotalCount;
    @Expose
    @SerializedName("referral_total_text")
    private String referralTotalText;
    @Expose
    @SerializedName("referral_unique_id")
    private String referralUniqueId;
    @Expose
    @SerializedName("ride_otp")
    private String rideOtp;
    @Expose
    @SerializedName("qrcode_url")
    private String qrcodeUrl;
    @Expose
    @SerializedName("payumoney")
    private int payuMoney;
    @Expose
    @SerializedName("paypal")
    private int paypal;
    @Expose
    @SerializedName("braintree")
    private int braintree;
    /**
     * Set to false when the key is absent, because a boolean field defaults to false.
     */
    @Expose
    @SerializedName("auto_accept_ride")
    private boolean autoAcceptRide;
    @Expose
    @SerializedName("paytm")
    private int paytm;
    @Expose
    @SerializedName("paypal_adaptive")
    private int paypalAdaptive;
    @Expose
    @SerializedName("minimum_negative_balance")
    private String minimumNegativeBalance;

    /**
     * Returns the raw field; the reference-typed getters that follow can return null whenever the
     * JSON omitted or nulled that key.
     */
    public final boolean getAutoAcceptRide() {
        return this.autoAcceptRide;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    /**
     * Compares every field. It is split into one large rejection test and a final group, but
     * together they cover all fields in declaration order.
     */
    @Override
    public boolean equals(Object other) {
        // The identity check skips the field-by-field walk when an instance is compared with
        // itself.
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for a null argument.
        if (!(other instanceof DriverDetails)) {
            return false;
        }
        DriverDetails driverDetails = (DriverDetails) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
        // Double.compare and Float.compare count NaN as equal to NaN and 0.0 as different from
        // -0.0, which keeps equals consistent with the Double and Float hash values used in
        // hashCode.
        if (this.id != driverDetails.id || !Intrinsics.areEqual(this.firstName, driverDetails.firstName) || !Intrinsics.areEqual(this.lastName, driverDetails.lastName) || !Intrinsics.areEqual(this.email, driverDetails.email) || !Intrinsics.areEqual(this.gender, driverDetails.gender) || !Intrinsics.areEqual(this.mobile, driverDetails.mobile) || !Intrinsics.areEqual(this.avatar, driverDetails.avatar) || !Intrinsics.areEqual(this.rating, driverDetails.rating) || !Intrinsics.areEqual(this.status, driverDetails.status) || !Intrinsics.areEqual(this.fleet, driverDetails.fleet) || Double.compare(this.latitude, driverDetails.latitude) != 0 || Double.compare(this.longitude, driverDetails.longitude) != 0 || this.otp != driverDetails.otp || !Intrinsics.areEqual(this.stripeAccId, driverDetails.stripeAccId) || !Intrinsics.areEqual(this.stripeCustId, driverDetails.stripeCustId) || Float.compare(this.walletBalance, driverDetails.walletBalance) != 0 || this.negativeBalance != driverDetails.negativeBalance || !Intrinsics.areEqual(this.createdAt, driverDetails.createdAt) || !Intrinsics.areEqual(this.updatedAt, driverDetails.updatedAt) || !Intrinsics.areEqual(this.loginBy, driverDetails.loginBy) || !Intrinsics.areEqual(this.socialUniqueId, driverDetails.socialUniqueId) || !Intrinsics.areEqual(this.service, driverDetails.service) || !Intrinsics.areEqual(this.currency, driverDetails.currency) || !Intrinsics.areEqual(this.sos, driverDetails.sos) || !Intrinsics.areEqual(this.measurement, driverDetails.measurement) || !Intrinsics.areEqual(this.profile, driverDetails.profile) || this.cash != driverDetails.cash || this.card != driverDetails.card || !Intrinsics.areEqual(this.stripeSecretKey, driverDetails.stripeSecretKey) || !Intrinsics.areEqual(this.stripePublishableKey, driverDetails.stripePublishableKey) || !Intrinsics.areEqual(this.referralAmount, driverDetails.referralAmount) || !Intrinsics.areEqual(this.referralCount, driverDetails.referralCount) || !Intrinsics.areEqual(this.referralText, driverDetails.referralText) || !Intrinsics.areEqual(this.referralTotalAmount, driverDetails.referralTotalAmount) || !Intrinsics.areEqual(this.referralTotalCount, driverDetails.referralTotalCount) || !Intrinsics.areEqual(this.referralTotalText, driverDetails.referralTotalText) || !Intrinsics.areEqual(this.referralUniqueId, driverDetails.referralUniqueId) || !Intrinsics.areEqual(this.rideOtp, driverDetails.rideOtp) || !Intrinsics.areEqual(this.qrcodeUrl, driverDetails.qrcodeUrl)) {
            return false;
        }
        // Only after the remaining ints and the boolean match does the last field,
        // minimumNegativeBalance, decide the result.
        if (this.payuMoney == driverDetails.payuMoney && this.paypal == driverDetails.paypal && this.braintree == driverDetails.braintree && this.autoAcceptRide == driverDetails.autoAcceptRide && this.paytm == driverDetails.paytm && this.paypalAdaptive == driverDetails.paypalAdaptive) {
            return Intrinsics.areEqual(this.minimumNegativeBalance, driverDetails.minimumNegativeBalance);
        }
        return false;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final Service2 getService() {
        return this.service;
    }

    @Override
    public int hashCode() {
        // Starts from the id hash, then for each field multiplies by 31 and adds that field's
        // hash, with null references adding 0. For example, id 2 and a null first name give 2*31+0
        // = 62 before lastName is folded in.
        int result = ((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((Integer.hashCode(this.id) * 31) + Objects.hashCode(this.firstName)) * 31) + Objects.hashCode(this.lastName)) * 31) + Objects.hashCode(this.email)) * 31) + Objects.hashCode(this.gender)) * 31) + Objects.hashCode(this.mobile)) * 31) + Objects.hashCode(this.avatar)) * 31) + Objects.hashCode(this.rating)) * 31) + Objects.hashCode(this.status)) * 31) + Objects.hashCode(this.fleet)) * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude)) * 31) + Integer.hashCode(this.otp)) * 31) + Objects.hashCode(this.stripeAccId)) * 31) + Objects.hashCode(this.stripeCustId)) * 31) + Float.hashCode(this.walletBalance)) * 31) + Integer.hashCode(this.negativeBalance)) * 31) + Objects.hashCode(this.createdAt)) * 31) + Objects.hashCode(this.updatedAt)) * 31) + Objects.hashCode(this.loginBy)) * 31) + Objects.hashCode(this.socialUniqueId)) * 31) + Objects.hashCode(this.service)) * 31) + Objects.hashCode(this.currency)) * 31) + Objects.hashCode(this.sos)) * 31) + Objects.hashCode(this.measurement)) * 31) + Objects.hashCode(this.profile)) * 31) + Integer.hashCode(this.cash)) * 31) + Integer.hashCode(this.card)) * 31) + Objects.hashCode(this.stripeSecretKey)) * 31) + Objects.hashCode(this.stripePublishableKey)) * 31) + Objects.hashCode(this.referralAmount)) * 31) + Objects.hashCode(this.referralCount)) * 31) + Objects.hashCode(this.referralText)) * 31) + Objects.hashCode(this.referralTotalAmount)) * 31) + Objects.hashCode(this.referralTotalCount)) * 31) + Objects.hashCode(this.referralTotalText)) * 31) + Objects.hashCode(this.referralUniqueId)) * 31) + Objects.hashCode(this.rideOtp)) * 31) + Objects.hashCode(this.qrcodeUrl)) * 31) + Integer.hashCode(this.payuMoney)) * 31) + Integer.hashCode(this.paypal)) * 31) + Integer.hashCode(this.braintree)) * 31;
        // The boolean adds 1 for true and 0 for false. The check that follows leaves those values
        // unchanged.
        boolean autoAccept = this.autoAcceptRide;
        int autoAcceptHash = autoAccept ? 1 : 0;
        if (autoAcceptHash != 0) {
            autoAcceptHash = 1;
        }
        // Finishes the same 31-multiplier chain over the last three fields, so any field that
        // takes part in equals also affects the hash.
        return ((((((result + autoAcceptHash) * 31) + Integer.hashCode(this.paytm)) * 31) + Integer.hashCode(this.paypalAdaptive)) * 31) + Objects.hashCode(this.minimumNegativeBalance);
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * checkNotNullParameter throws on null before the assignment, so a rejected call leaves the
     * old name in place. Renaming changes hashCode, so an instance must not be renamed while it is
     * a key in a hash-based collection.
     */
    public final void setFirstName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.firstName = str;
    }

    /**
     * Same null rejection as setFirstName, here for the last name.
     */
    public final void setLastName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lastName = str;
    }

    /**
     * Prints every field in declaration order, writing nulls as "null" and nested objects through
     * their own toString.
     */
    @Override
    public String toString() {
        return "DriverDetails(id=" + this.id + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", email=" + this.email + ", gender=" + this.gender + ", mobile=" + this.mobile + ", avatar=" + this.avatar + ", rating=" + this.rating + ", status=" + this.status + ", fleet=" + this.fleet + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", otp=" + this.otp + ", stripeAccId=" + this.stripeAccId + ", stripeCustId=" + this.stripeCustId + ", walletBalance=" + this.walletBalance + ", negativeBalance=" + this.negativeBalance + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", loginBy=" + this.loginBy + ", socialUniqueId=" + this.socialUniqueId + ", service=" + this.service + ", currency=" + this.currency + ", sos=" + this.sos + ", measurement=" + this.measurement + ", profile=" + this.profile + ", cash=" + this.cash + ", card=" + this.card + ", stripeSecretKey=" + this.stripeSecretKey + ", stripePublishableKey=" + this.stripePublishableKey + ", referralAmount=" + this.referralAmount + ", referralCount=" + this.referralCount + ", referralText=" + this.referralText + ", referralTotalAmount=" + this.referralTotalAmount + ", referralTotalCount=" + this.referralTotalCount + ", referralTotalText=" + this.referralTotalText + ", referralUniqueId=" + this.referralUniqueId + ", rideOtp=" + this.rideOtp + ", qrcodeUrl=" + this.qrcodeUrl + ", payuMoney=" + this.payuMoney + ", paypal=" + this.paypal + ", braintree=" + this.braintree + ", autoAcceptRide=" + this.autoAcceptRide + ", paytm=" + this.paytm + ", paypalAdaptive=" + this.paypalAdaptive + ", minimumNegativeBalance=" + this.minimumNegativeBalance + ')';
    }
}

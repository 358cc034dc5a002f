/*
 * Holds one user profile read from JSON, mixing strings, a double balance, ints and several
 * Object-typed fields whose runtime type follows the JSON value. equals, hashCode and toString
 * each cover the same thirty-four fields in declaration order. Adding a field therefore means
 * changing all three, so that equal profiles still hash alike.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Profile of one user. Only the first name, last name, mobile, rating and picture have getters.
 * The remaining twenty-nine fields are reached only through equals, hashCode and toString.
 */
public final class UserGetResponse {

    /**
     * Defaults to 0 when the key is absent.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    /**
     * Stored as received, separate from firstName and lastName; nothing here builds it from them,
     * so the three can disagree, and equals compares each one on its own.
     */
    @Expose
    @SerializedName("full_name")
    private String fullName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("payment_mode")
    private String paymentMode;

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
    @SerializedName("picture")
    private String picture;

    @Expose
    @SerializedName("language")
    private String language;

    /**
     * Takes part in equals and hashCode, so two profiles that differ only in device token or
     * device id are unequal.
     */
    @Expose
    @SerializedName("device_token")
    private String deviceToken;

    @Expose
    @SerializedName("device_id")
    private String deviceId;

    @Expose
    @SerializedName("device_type")
    private String deviceType;

    @Expose
    @SerializedName("login_by")
    private String loginBy;

    /**
     * Object-typed like latitude, longitude and the referral and usage fields. Under Gson defaults
     * a JSON number arrives as a Double and text as a String, so the same value sent once as 5 and
     * once as "5" makes two profiles unequal.
     */
    @Expose
    @SerializedName("social_unique_id")
    private Object socialUniqueId;

    /**
     * Kept as Object rather than double, unlike the HistoryList coordinates, so a missing key
     * gives null, not 0.0.
     */
    @Expose
    @SerializedName("latitude")
    private Object latitude;

    @Expose
    @SerializedName("longitude")
    private Object longitude;

    @Expose
    @SerializedName("stripe_cust_id")
    private Object stripeCustId;

    @Expose
    @SerializedName("referral_id")
    private Object referralId;

    @Expose
    @SerializedName("referral_code")
    private String referralCode;

    @Expose
    @SerializedName("referral_earning")
    private Object referralEarning;

    @Expose
    @SerializedName("usage_count")
    private Object usageCount;

    @Expose
    @SerializedName("usage_limit")
    private Object usageLimit;

    @Expose
    @SerializedName("expired_at")
    private String expiredAt;

    /**
     * A primitive double, so an absent key reads as 0.0.
     */
    @Expose
    @SerializedName("wallet_balance")
    private double walletBalance;

    /**
     * A String, not a number: getRating returns the text as sent, and any numeric use needs
     * parsing by the caller.
     */
    @Expose
    @SerializedName("rating")
    private String rating;

    /**
     * An int here, while HistoryList keeps otp as a String.
     */
    @Expose
    @SerializedName("otp")
    private int otp;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    @SerializedName("dial_code")
    private String dialCode;

    @Expose
    @SerializedName("country_id")
    private int countryId;

    @Expose
    @SerializedName("timezone_id")
    private int timezoneId;

    @Expose
    @SerializedName("trip_type")
    private String tripType;

    /**
     * Referral counts and amounts arrive as strings, so "2" and "02" are different values to
     * equals.
     */
    @Expose
    @SerializedName("referral_count")
    private String referralCount;

    @Expose
    @SerializedName("referral_amount")
    private String referralAmount;

    /**
     * May return null when first_name was absent; the getters do no defaulting or trimming.
     */
    public final String getFirstName() {
        return firstName;
    }
    public final String getLastName() {
        return lastName;
    }
    public final String getMobile() {
        return mobile;
    }
    public final String getRating() {
        return rating;
    }
    public final String getPicture() {
        return picture;
    }

    /**
     * Because the class is final, instanceof acts as an exact type check; fields are compared in
     * declaration order, and the method returns at the first difference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserGetResponse)) return false;
        UserGetResponse other = (UserGetResponse) obj;
        if (id != other.id) return false;
        if (!Intrinsics.areEqual(firstName, other.firstName)) return false;
        if (!Intrinsics.areEqual(fullName, other.fullName)) return false;
        if (!Intrinsics.areEqual(lastName, other.lastName)) return false;
        if (!Intrinsics.areEqual(paymentMode, other.paymentMode)) return false;
        if (!Intrinsics.areEqual(email, other.email)) return false;
        if (!Intrinsics.areEqual(gender, other.gender)) return false;
        if (!Intrinsics.areEqual(mobile, other.mobile)) return false;
        if (!Intrinsics.areEqual(picture, other.picture)) return false;
        if (!Intrinsics.areEqual(language, other.language)) return false;
        if (!Intrinsics.areEqual(deviceToken, other.deviceToken)) return false;
        if (!Intrinsics.areEqual(deviceId, other.deviceId)) return false;
        if (!Intrinsics.areEqual(deviceType, other.deviceType)) return false;
        if (!Intrinsics.areEqual(loginBy, other.loginBy)) return false;
        if (!Intrinsics.areEqual(socialUniqueId, other.socialUniqueId)) return false;
        if (!Intrinsics.areEqual(latitude, other.latitude)) return false;
        if (!Intrinsics.areEqual(longitude, other.longitude)) return false;
        if (!Intrinsics.areEqual(stripeCustId, other.stripeCustId)) return false;
        if (!Intrinsics.areEqual(referralId, other.referralId)) return false;
        if (!Intrinsics.areEqual(referralCode, other.referralCode)) return false;
        if (!Intrinsics.areEqual(referralEarning, other.referralEarning)) return false;
        if (!Intrinsics.areEqual(usageCount, other.usageCount)) return false;
        if (!Intrinsics.areEqual(usageLimit, other.usageLimit)) return false;
        if (!Intrinsics.areEqual(expiredAt, other.expiredAt)) return false;
        // Double.compare treats two NaN balances as equal and 0.0 and -0.0 as different, matching
        // Double.hashCode in hashCode.
        if (Double.compare(walletBalance, other.walletBalance) != 0) return false;
        if (!Intrinsics.areEqual(rating, other.rating)) return false;
        if (otp != other.otp) return false;
        if (!Intrinsics.areEqual(updatedAt, other.updatedAt)) return false;
        if (!Intrinsics.areEqual(dialCode, other.dialCode)) return false;
        if (countryId != other.countryId) return false;
        if (timezoneId != other.timezoneId) return false;
        if (!Intrinsics.areEqual(tripType, other.tripType)) return false;
        if (!Intrinsics.areEqual(referralCount, other.referralCount)) return false;
        if (!Intrinsics.areEqual(referralAmount, other.referralAmount)) return false;
        return true;
    }

    /**
     * A null reference field, such as socialUniqueId, stripeCustId or referralEarning, contributes
     * 0. Keep the field set identical to equals when adding or removing fields.
     */
    @Override
    public int hashCode() {
        // With id 3 and a null firstName, the first two steps give 3 and then 31 * 3 + 0 = 93;
        // each later field is folded in the same way, with int overflow wrapping silently.
        int result = Integer.hashCode(id);
        result = 31 * result + Objects.hashCode(firstName);
        result = 31 * result + Objects.hashCode(fullName);
        result = 31 * result + Objects.hashCode(lastName);
        result = 31 * result + Objects.hashCode(paymentMode);
        result = 31 * result + Objects.hashCode(email);
        result = 31 * result + Objects.hashCode(gender);
        result = 31 * result + Objects.hashCode(mobile);
        result = 31 * result + Objects.hashCode(picture);
        result = 31 * result + Objects.hashCode(language);
        result = 31 * result + Objects.hashCode(deviceToken);
        result = 31 * result + Objects.hashCode(deviceId);
        result = 31 * result + Objects.hashCode(deviceType);
        result = 31 * result + Objects.hashCode(loginBy);
        result = 31 * result + Objects.hashCode(socialUniqueId);
        result = 31 * result + Objects.hashCode(latitude);
        result = 31 * result + Objects.hashCode(longitude);
        result = 31 * result + Objects.hashCode(stripeCustId);
        result = 31 * result + Objects.hashCode(referralId);
        result = 31 * result + Objects.hashCode(referralCode);
        result = 31 * result + Objects.hashCode(referralEarning);
        result = 31 * result + Objects.hashCode(usageCount);
        result = 31 * result + Objects.hashCode(usageLimit);
        result = 31 * result + Objects.hashCode(expiredAt);
        // Double.hashCode XORs the two halves of the bit pattern, so a balance of 0.0 adds 0 while
        // -0.0 adds Integer.MIN_VALUE.
        result = 31 * result + Double.hashCode(walletBalance);
        result = 31 * result + Objects.hashCode(rating);
        result = 31 * result + Integer.hashCode(otp);
        result = 31 * result + Objects.hashCode(updatedAt);
        result = 31 * result + Objects.hashCode(dialCode);
        result = 31 * result + Integer.hashCode(countryId);
        result = 31 * result + Integer.hashCode(timezoneId);
        result = 31 * result + Objects.hashCode(tripType);
        result = 31 * result + Objects.hashCode(referralCount);
        result = 31 * result + Objects.hashCode(referralAmount);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, deviceToken and otp among them, with Object fields shown through
        // their runtime toString, so a JSON number in latitude prints as a Double such as 12.0.
        return "UserGetResponse(id=" + id + ", firstName=" + firstName + ", fullName=" + fullName + ", lastName=" + lastName + ", " +
                "paymentMode=" + paymentMode + ", email=" + email + ", gender=" + gender + ", mobile=" + mobile + ", picture=" + picture + ", " +
                "language=" + language + ", deviceToken=" + deviceToken + ", deviceId=" + deviceId + ", deviceType=" + deviceType + ", " +
                "loginBy=" + loginBy + ", socialUniqueId=" + socialUniqueId + ", latitude=" + latitude + ", longitude=" + longitude + ", " +
                "stripeCustId=" + stripeCustId + ", referralId=" + referralId + ", referralCode=" + referralCode + ", referralEarning=" + referralEarning + ", " +
                "usageCount=" + usageCount + ", usageLimit=" + usageLimit + ", expiredAt=" + expiredAt + ", walletBalance=" + walletBalance + ", " +
                "rating=" + rating + ", otp=" + otp + ", updatedAt=" + updatedAt + ", dialCode=" + dialCode + ", countryId=" + countryId + ", " +
                "timezoneId=" + timezoneId + ", tripType=" + tripType + ", referralCount=" + referralCount + ", referralAmount=" + referralAmount + ")";
    }
}

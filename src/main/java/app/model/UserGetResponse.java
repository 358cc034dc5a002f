package app.model;

import annotations.Exposed;
import annotations.FieldName;
import util.Checks;

/**
 * Profile of one user. Only the first name, last name, mobile and rating have getters. The
 * remaining thirty fields are reached only through equals, hashCode and toString.
 */
public final class UserGetResponse {

    @Exposed
    @FieldName("id")
    private int id;

    @Exposed
    @FieldName("first_name")
    private String firstName;

    @Exposed
    @FieldName("full_name")
    private String fullName;

    @Exposed
    @FieldName("last_name")
    private String lastName;

    @Exposed
    @FieldName("payment_mode")
    private String paymentMode;

    @Exposed
    @FieldName("email")
    private String email;

    @Exposed
    @FieldName("gender")
    private String gender;

    @Exposed
    @FieldName("mobile")
    private String mobile;

    @Exposed
    @FieldName("picture")
    private String picture;

    @Exposed
    @FieldName("language")
    private String language;

    @Exposed
    @FieldName("device_token")
    private String deviceToken;

    @Exposed
    @FieldName("device_id")
    private String deviceId;

    @Exposed
    @FieldName("device_type")
    private String deviceType;

    @Exposed
    @FieldName("login_by")
    private String loginBy;

    @Exposed
    @FieldName("social_unique_id")
    private Object socialUniqueId;

    /**
     * Object here, while the coordinates in HistoryList are doubles. The stored runtime type
     * decides equality, so a numeric and a textual form of the same coordinate would not match.
     */
    @Exposed
    @FieldName("latitude")
    private Object latitude;

    @Exposed
    @FieldName("longitude")
    private Object longitude;

    @Exposed
    @FieldName("stripe_cust_id")
    private Object stripeCustId;

    @Exposed
    @FieldName("referral_id")
    private Object referralId;

    @Exposed
    @FieldName("referral_code")
    private String referralCode;

    @Exposed
    @FieldName("referral_earning")
    private Object referralEarning;

    @Exposed
    @FieldName("usage_count")
    private Object usageCount;

    @Exposed
    @FieldName("usage_limit")
    private Object usageLimit;

    @Exposed
    @FieldName("expired_at")
    private String expiredAt;

    /**
     * The only floating-point field here. equals compares it with Double.compare, which keeps NaN
     * and -0.0 consistent with Double.hashCode.
     */
    @Exposed
    @FieldName("wallet_balance")
    private double walletBalance;

    /**
     * Kept as text, so getRating returns it unparsed. Any numeric use needs parsing by the caller,
     * and an empty string must be handled there.
     */
    @Exposed
    @FieldName("rating")
    private String rating;

    /**
     * An int, so it cannot keep leading zeros, and it reads 0 when unset.
     */
    @Exposed
    @FieldName("otp")
    private int otp;

    @Exposed
    @FieldName("updated_at")
    private String updatedAt;

    @Exposed
    @FieldName("dial_code")
    private String dialCode;

    @Exposed
    @FieldName("country_id")
    private int countryId;

    @Exposed
    @FieldName("timezone_id")
    private int timezoneId;

    @Exposed
    @FieldName("trip_type")
    private String tripType;

    /**
     * The referral count and amount below are Strings, not numbers. Comparisons are textual, so
     * "5" and "05" differ.
     */
    @Exposed
    @FieldName("referral_count")
    private String referralCount;

    @Exposed
    @FieldName("referral_amount")
    private String referralAmount;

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

    /**
     * Covers all 34 fields. As in HistoryList, the final class keeps the instanceof test
     * symmetric.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserGetResponse)) return false;
        UserGetResponse other = (UserGetResponse) obj;
        if (id != other.id) return false;
        if (!Checks.isEqual(firstName, other.firstName)) return false;
        if (!Checks.isEqual(fullName, other.fullName)) return false;
        if (!Checks.isEqual(lastName, other.lastName)) return false;
        if (!Checks.isEqual(paymentMode, other.paymentMode)) return false;
        if (!Checks.isEqual(email, other.email)) return false;
        if (!Checks.isEqual(gender, other.gender)) return false;
        if (!Checks.isEqual(mobile, other.mobile)) return false;
        if (!Checks.isEqual(picture, other.picture)) return false;
        if (!Checks.isEqual(language, other.language)) return false;
        if (!Checks.isEqual(deviceToken, other.deviceToken)) return false;
        if (!Checks.isEqual(deviceId, other.deviceId)) return false;
        if (!Checks.isEqual(deviceType, other.deviceType)) return false;
        if (!Checks.isEqual(loginBy, other.loginBy)) return false;
        if (!Checks.isEqual(socialUniqueId, other.socialUniqueId)) return false;
        if (!Checks.isEqual(latitude, other.latitude)) return false;
        if (!Checks.isEqual(longitude, other.longitude)) return false;
        if (!Checks.isEqual(stripeCustId, other.stripeCustId)) return false;
        if (!Checks.isEqual(referralId, other.referralId)) return false;
        if (!Checks.isEqual(referralCode, other.referralCode)) return false;
        if (!Checks.isEqual(referralEarning, other.referralEarning)) return false;
        if (!Checks.isEqual(usageCount, other.usageCount)) return false;
        if (!Checks.isEqual(usageLimit, other.usageLimit)) return false;
        if (!Checks.isEqual(expiredAt, other.expiredAt)) return false;
        if (Double.compare(walletBalance, other.walletBalance) != 0) return false;
        if (!Checks.isEqual(rating, other.rating)) return false;
        if (otp != other.otp) return false;
        if (!Checks.isEqual(updatedAt, other.updatedAt)) return false;
        if (!Checks.isEqual(dialCode, other.dialCode)) return false;
        if (countryId != other.countryId) return false;
        if (timezoneId != other.timezoneId) return false;
        if (!Checks.isEqual(tripType, other.tripType)) return false;
        if (!Checks.isEqual(referralCount, other.referralCount)) return false;
        if (!Checks.isEqual(referralAmount, other.referralAmount)) return false;
        return true;
    }

    /**
     * Precondition: every reference field must be non-null, including Object fields such as
     * socialUniqueId, stripeCustId and referralEarning. No field here is null-guarded, so any null
     * throws NullPointerException. Keep the field set identical to equals when adding or removing
     * fields.
     */
    @Override
    public int hashCode() {
        // Same 31-multiplier int fold as the other models. Example: id 3 followed by a firstName
        // hashing to 10 gives 31*3+10 = 103. Overflow wraps without error.
        int result = Integer.hashCode(id);
        result = 31 * result + firstName.hashCode();
        result = 31 * result + fullName.hashCode();
        result = 31 * result + lastName.hashCode();
        result = 31 * result + paymentMode.hashCode();
        result = 31 * result + email.hashCode();
        result = 31 * result + gender.hashCode();
        result = 31 * result + mobile.hashCode();
        result = 31 * result + picture.hashCode();
        result = 31 * result + language.hashCode();
        result = 31 * result + deviceToken.hashCode();
        result = 31 * result + deviceId.hashCode();
        result = 31 * result + deviceType.hashCode();
        result = 31 * result + loginBy.hashCode();
        result = 31 * result + socialUniqueId.hashCode();
        result = 31 * result + latitude.hashCode();
        result = 31 * result + longitude.hashCode();
        result = 31 * result + stripeCustId.hashCode();
        result = 31 * result + referralId.hashCode();
        result = 31 * result + referralCode.hashCode();
        result = 31 * result + referralEarning.hashCode();
        result = 31 * result + usageCount.hashCode();
        result = 31 * result + usageLimit.hashCode();
        result = 31 * result + expiredAt.hashCode();
        result = 31 * result + Double.hashCode(walletBalance);
        result = 31 * result + rating.hashCode();
        result = 31 * result + Integer.hashCode(otp);
        result = 31 * result + updatedAt.hashCode();
        result = 31 * result + dialCode.hashCode();
        result = 31 * result + Integer.hashCode(countryId);
        result = 31 * result + Integer.hashCode(timezoneId);
        result = 31 * result + tripType.hashCode();
        result = 31 * result + referralCount.hashCode();
        result = 31 * result + referralAmount.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order with Java names as labels. Null references
        // appear as "null" rather than throwing.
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

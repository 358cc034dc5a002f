/*
 * Holds a user record read from JSON: names, contact, device, login, location, referral, wallet
 * and locale fields. Gson fills the private fields by their snake_case @SerializedName keys, and
 * getters expose the first and last names, mobile, picture and rating. equals, hashCode and
 * toString cover all 31 fields in one shared order. That order starts with id, unlike the
 * declaration order.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class UserPast {

    @Expose
    @SerializedName("first_name")
    private String firstName;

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
     * deviceToken, deviceId and deviceType take part in equals, so the same user seen from two
     * devices yields unequal objects.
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
     * socialUniqueId is untyped, so it holds a String, number, map, list or null depending on the
     * JSON, and equality depends on which of these it is.
     */
    @Expose
    @SerializedName("social_unique_id")
    private Object socialUniqueId;

    /**
     * latitude and longitude are Object here, unlike the primitive doubles in Provider. A missing
     * value therefore stays null instead of 0.0, and a JSON number arrives as whatever Gson builds
     * for an untyped number, a Double under its default policy.
     */
    @Expose
    @SerializedName("latitude")
    private Object latitude;

    @Expose
    @SerializedName("longitude")
    private Object longitude;

    @Expose
    @SerializedName("stripe_cust_id")
    private String stripeCustId;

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

    /**
     * expiredAt is an Object while updatedAt is a String; both are compared as stored, with no
     * date parsing.
     */
    @Expose
    @SerializedName("expired_at")
    private Object expiredAt;

    /**
     * walletBalance is a primitive double, so an absent or null wallet_balance leaves 0.0.
     */
    @Expose
    @SerializedName("wallet_balance")
    private double walletBalance;

    @Expose
    @SerializedName("rating")
    private String rating;

    /**
     * otp is a primitive int, so an absent otp reads as 0 and compares equal to an explicit 0.
     */
    @Expose
    @SerializedName("otp")
    private int otp;

    /**
     * id is declared late but is the first field compared, hashed and printed.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * dialCode stays a String, so a leading "+" or leading zeros survive exactly as sent.
     */
    @Expose
    @SerializedName("dial_code")
    private String dialCode;

    /**
     * countryId and timezoneId are primitive ints and read as 0 when absent.
     */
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
     * The getters return the stored strings directly, or null when the JSON omitted the key.
     */
    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getPicture() {
        return this.picture;
    }

    /**
     * rating is textual here, so callers that need a number must parse it and handle null.
     */
    public final String getRating() {
        return this.rating;
    }

    @Override
    public boolean equals(Object obj) {
        // Checks the same reference first, then the type; the class is final, so instanceof
        // matches only UserPast. Comparison stops at the first differing field, and id, an int, is
        // compared before any string.
        if(this == obj) return true;
        if (!(obj instanceof UserPast)) return false;
        final UserPast other = (UserPast)obj;
        if(this.id != other.id) return false;
        if(!Intrinsics.areEqual(this.firstName,other.firstName)) return false;
        if(!Intrinsics.areEqual(this.lastName,other.lastName)) return false;
        if(!Intrinsics.areEqual(this.paymentMode,other.paymentMode)) return false;
        if(!Intrinsics.areEqual(this.email,other.email)) return false;
        if(!Intrinsics.areEqual(this.gender, other.gender)) return false;
        if(!Intrinsics.areEqual(this.mobile,other.mobile)) return false;
        if(!Intrinsics.areEqual(this.picture,other.picture)) return false;
        if(!Intrinsics.areEqual(this.language,other.language)) return false;
        if(!Intrinsics.areEqual(this.deviceToken,other.deviceToken)) return false;
        if(!Intrinsics.areEqual(this.deviceId,other.deviceId)) return false;
        if(!Intrinsics.areEqual(this.deviceType,other.deviceType)) return false;
        if(!Intrinsics.areEqual(this.loginBy,other.loginBy)) return false;
        // Object fields are compared with the runtime type's equals through Intrinsics.areEqual,
        // so a Double 1.0 and a String "1.0" differ.
        if(!Intrinsics.areEqual(this.socialUniqueId, other.socialUniqueId)) return false;
        if(!Intrinsics.areEqual(this.latitude,other.latitude)) return false;
        if(!Intrinsics.areEqual(this.longitude,other.longitude)) return false;
        if(!Intrinsics.areEqual(this.stripeCustId,other.stripeCustId)) return false;
        if(!Intrinsics.areEqual(this.referralId,other.referralId)) return false;
        if(!Intrinsics.areEqual(this.referralCode,other.referralCode)) return false;
        if(!Intrinsics.areEqual(this.referralEarning,other.referralEarning)) return false;
        if(!Intrinsics.areEqual(this.usageCount,other.usageCount)) return false;
        if(!Intrinsics.areEqual(this.usageLimit,other.usageLimit)) return false;
        if(!Intrinsics.areEqual(this.expiredAt,other.expiredAt)) return false;
        // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, which matches
        // Double.hashCode in hashCode.
        if(Double.compare(this.walletBalance, other.walletBalance) != 0) return false;
        if(!Intrinsics.areEqual(this.rating,other.rating)) return false;
        if(this.otp != other.otp) return false;
        if(!Intrinsics.areEqual(this.updatedAt,other.updatedAt)) return false;
        if(!Intrinsics.areEqual(this.dialCode,other.dialCode)) return false;
        if(this.countryId != other.countryId) return false;
        if(this.timezoneId != other.timezoneId) return false;
        if(!Intrinsics.areEqual(this.tripType,other.tripType)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*31 + hash. The fields are the same set that equals
        // compares, so equal objects hash alike; a field added to one method must be added to the
        // other. Example: id 7 starts result at 7, and the next step is 7*31 +
        // Objects.hashCode(firstName). Int overflow wraps silently.
        int result = Integer.hashCode(this.id);
        result = result*31+Objects.hashCode(this.firstName);
        result = result*31+Objects.hashCode(this.lastName);
        result = result*31+Objects.hashCode(this.paymentMode);
        result = result*31+Objects.hashCode(this.email);
        result = result*31+Objects.hashCode(this.gender);
        result = result*31+Objects.hashCode(this.mobile);
        result = result*31+Objects.hashCode(this.picture);
        result = result*31+Objects.hashCode(this.language);
        result = result*31+Objects.hashCode(this.deviceToken);
        result = result*31+Objects.hashCode(this.deviceId);
        result = result*31+Objects.hashCode(this.deviceType);
        result = result*31+Objects.hashCode(this.loginBy);
        result = result*31+Objects.hashCode(this.socialUniqueId);
        // The boxed coordinates hash through their own hashCode, and a null coordinate contributes
        // 0.
        result = result*31+Objects.hashCode(this.latitude);
        result = result*31+Objects.hashCode(this.longitude);
        result = result*31+Objects.hashCode(this.stripeCustId);
        result = result*31+Objects.hashCode(this.referralId);
        result = result*31+Objects.hashCode(this.referralCode);
        result = result*31+Objects.hashCode(this.referralEarning);
        result = result*31+Objects.hashCode(this.usageCount);
        result = result*31+Objects.hashCode(this.usageLimit);
        result = result*31+Objects.hashCode(this.expiredAt);
        // A walletBalance of 0.0 contributes 0, while -0.0 contributes Integer.MIN_VALUE,
        // mirroring equals, which treats the two as different.
        result = result*31+Double.hashCode(this.walletBalance);
        result = result*31+Objects.hashCode(this.rating);
        // Integer.hashCode is the identity, so an otp of 1234 adds exactly 1234 at this step.
        result = result*31+Integer.hashCode(this.otp);
        result = result*31+Objects.hashCode(this.updatedAt);
        result = result*31+Objects.hashCode(this.dialCode);
        result = result*31+Integer.hashCode(this.countryId);
        result = result*31+Integer.hashCode(this.timezoneId);
        result = result*31+Objects.hashCode(this.tripType);
        return result;
    }

    @Override
    public String toString() {
       // Prints the fields in the order equals uses, not in declaration order; Object fields print
       // through their own toString.
       return "UserPast(" +
               "id="+this.id+", "+
               "firstName="+this.firstName+", "+
               "lastName="+this.lastName+", "+
               "paymentMode="+this.paymentMode+", "+
               "email="+this.email+", "+
               "gender="+this.gender+", "+
               "mobile="+this.mobile+", "+
               "picture="+this.picture+", "+
               "language="+this.language+ ", "+
               "deviceToken="+this.deviceToken+", "+
               "deviceId="+this.deviceId+", "+
               "deviceType="+this.deviceType+", "+
               "loginBy="+this.loginBy+", "+
               "socialUniqueId="+this.socialUniqueId+", "+
               "latitude="+this.latitude+", "+
               "longitude="+this.longitude+", "+
               "stripeCustId="+this.stripeCustId+", "+
               "referralId="+this.referralId+", "+
               "referralCode="+this.referralCode+", "+
               "referralEarning="+this.referralEarning+", "+
               "usageCount="+this.usageCount+", "+
               "usageLimit="+this.usageLimit+", "+
               "expiredAt="+this.expiredAt+", "+
               "walletBalance="+this.walletBalance+", "+
               "rating="+this.rating+", "+
               "otp="+this.otp+", "+
               "updatedAt="+this.updatedAt+", "+
               "dialCode="+this.dialCode+", "+
               "countryId="+this.countryId+", "+
               "timezoneId="+this.timezoneId+", "+
               "tripType="+this.tripType+")";
    }
}

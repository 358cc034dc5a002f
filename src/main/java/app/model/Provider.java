/*
 * Models a provider record read from JSON, with identity, contact, location, referral, trip and
 * account fields that Gson fills through the @SerializedName keys. Only id has a getter. equals,
 * hashCode and toString each cover all 30 fields in the same declaration order, so the three
 * methods stay consistent with one another.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class Provider {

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

  /**
   * avatar and the other Object-typed fields take whatever Gson builds for the JSON value (a
   * string, number, map, list or null). equals and hashCode therefore rely on that runtime type,
   * and a number is not equal to a string with the same digits.
   */
  @Expose
  @SerializedName("avatar")
  private Object avatar;

  /**
   * rating is kept as a String, so "4.5" and "4.50" compare unequal even though they denote the
   * same number.
   */
  @Expose
  @SerializedName("rating")
  private String rating;

  @Expose
  @SerializedName("status")
  private String status;

  /**
   * fleet is compared with != and hashed through Integer.hashCode, which returns the value itself,
   * so a fleet of 2 adds exactly 2 at its step.
   */
  @Expose
  @SerializedName("fleet")
  private int fleet;

  /**
   * latitude and longitude are primitive doubles, so a missing or null JSON value leaves 0.0
   * rather than null; the same holds for the city coordinates.
   */
  @Expose
  @SerializedName("latitude")
  private double latitude;

  @Expose
  @SerializedName("longitude")
  private double longitude;

  @Expose
  @SerializedName("city")
  private String city;

  @Expose
  @SerializedName("country_code")
  private String countryCode;

  @Expose
  @SerializedName("city_latitude")
  private double cityLatitude;

  @Expose
  @SerializedName("city_longitude")
  private double cityLongitude;

  @Expose
  @SerializedName("referral_id")
  private Object referralId;

  @Expose
  @SerializedName("referral_code")
  private String referralCode;

  @Expose
  @SerializedName("usage_count")
  private Object usageCount;

  @Expose
  @SerializedName("referral_earning")
  private Object referralEarning;

  @Expose
  @SerializedName("usage_limit")
  private Object usageLimit;

  /**
   * expiredAt, createdAt and updatedAt stay raw strings; no date parsing happens here, so equality
   * is purely textual.
   */
  @Expose
  @SerializedName("expired_at")
  private String expiredAt;

  /**
   * otp is a primitive int, so an absent otp reads as 0 and equals a record that sent 0
   * explicitly.
   */
  @Expose
  @SerializedName("otp")
  private int otp;

  @Expose
  @SerializedName("trip_type")
  private String tripType;

  @Expose
  @SerializedName("outstation_type")
  private String outstationType;

  @Expose
  @SerializedName("wallet_balance")
  private Object walletBalance;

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

  /**
   * Returns 0 when the JSON carried no id, since the primitive field keeps its default.
   */
  public final int getId(){
    return this.id;
  }

  @Override
  public boolean equals(Object obj) {
    // Checks the same reference first, then the type; because the class is final, instanceof
    // admits only Provider. Fields are then checked in declaration order, and the first difference
    // returns false.
    if (this == obj) return true;
    if (!(obj instanceof Provider)) return false;
    final Provider other = (Provider) obj;
    if (this.id != other.id) return false;
    if (!Intrinsics.areEqual(this.firstName, other.firstName)) return false;
    if (!Intrinsics.areEqual(this.lastName, other.lastName)) return false;
    if (!Intrinsics.areEqual(this.email, other.email)) return false;
    if (!Intrinsics.areEqual(this.gender, other.gender)) return false;
    if (!Intrinsics.areEqual(this.mobile, other.mobile)) return false;
    if (!Intrinsics.areEqual(this.avatar, other.avatar)) return false;
    if (!Intrinsics.areEqual(this.rating, other.rating)) return false;
    if (!Intrinsics.areEqual(this.status, other.status)) return false;
    if (this.fleet != other.fleet) return false;
    // Double.compare is used for all four coordinates, so NaN equals NaN and 0.0 differs from
    // -0.0, which matches Double.hashCode in hashCode.
    if (Double.compare(this.latitude, other.latitude) != 0) return false;
    if (Double.compare(this.longitude, other.longitude) != 0) return false;
    if (!Intrinsics.areEqual(this.city, other.city)) return false;
    if (!Intrinsics.areEqual(this.countryCode, other.countryCode)) return false;
    if (Double.compare(this.cityLatitude, other.cityLatitude) != 0) return false;
    if (Double.compare(this.cityLongitude, other.cityLongitude) != 0) return false;
    if (!Intrinsics.areEqual(this.referralId, other.referralId)) return false;
    if (!Intrinsics.areEqual(this.referralCode, other.referralCode)) return false;
    if (!Intrinsics.areEqual(this.usageCount, other.usageCount)) return false;
    if (!Intrinsics.areEqual(this.referralEarning, other.referralEarning)) return false;
    if (!Intrinsics.areEqual(this.usageLimit, other.usageLimit)) return false;
    if (!Intrinsics.areEqual(this.expiredAt, other.expiredAt)) return false;
    if (this.otp != other.otp) return false;
    if (!Intrinsics.areEqual(this.tripType, other.tripType)) return false;
    if (!Intrinsics.areEqual(this.outstationType, other.outstationType)) return false;
    if (!Intrinsics.areEqual(this.walletBalance, other.walletBalance)) return false;
    if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) return false;
    if (!Intrinsics.areEqual(this.updatedAt, other.updatedAt)) return false;
    if (!Intrinsics.areEqual(this.loginBy, other.loginBy)) return false;
    if (!Intrinsics.areEqual(this.socialUniqueId, other.socialUniqueId)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as result*31 plus its hash, over the same fields that equals
    // compares, so equal providers hash alike; a field added to equals must be added here too. For
    // example, id 5 and a null firstName give 5*31 + 0 = 155. Int arithmetic wraps on overflow.
    int result = Integer.hashCode(this.id);
    result = result * 31 + Objects.hashCode(this.firstName);
    result = result * 31 + Objects.hashCode(this.lastName);
    result = result * 31 + Objects.hashCode(this.email);
    result = result * 31 + Objects.hashCode(this.gender);
    result = result * 31 + Objects.hashCode(this.mobile);
    result = result * 31 + Objects.hashCode(this.avatar);
    result = result * 31 + Objects.hashCode(this.rating);
    result = result * 31 + Objects.hashCode(this.status);
    result = result * 31 + Integer.hashCode(this.fleet);
    // Double.hashCode(0.0) is 0, while Double.hashCode(-0.0) is Integer.MIN_VALUE (high half
    // 0x80000000 XOR low half 0), which keeps the two zeros apart just as equals does.
    result = result * 31 + Double.hashCode(this.latitude);
    result = result * 31 + Double.hashCode(this.longitude);
    result = result * 31 + Objects.hashCode(this.city);
    result = result * 31 + Objects.hashCode(this.countryCode);
    result = result * 31 + Double.hashCode(this.cityLatitude);
    result = result * 31 + Double.hashCode(this.cityLongitude);
    result = result * 31 + Objects.hashCode(this.referralId);
    result = result * 31 + Objects.hashCode(this.referralCode);
    result = result * 31 + Objects.hashCode(this.usageCount);
    result = result * 31 + Objects.hashCode(this.referralEarning);
    result = result * 31 + Objects.hashCode(this.usageLimit);
    result = result * 31 + Objects.hashCode(this.expiredAt);
    result = result * 31 + Integer.hashCode(this.otp);
    result = result * 31 + Objects.hashCode(this.tripType);
    result = result * 31 + Objects.hashCode(this.outstationType);
    result = result * 31 + Objects.hashCode(this.walletBalance);
    result = result * 31 + Objects.hashCode(this.createdAt);
    result = result * 31 + Objects.hashCode(this.updatedAt);
    result = result * 31 + Objects.hashCode(this.loginBy);
    result = result * 31 + Objects.hashCode(this.socialUniqueId);
    return result;
  }

  @Override
  public String toString() {
    // Builds one line with all 30 fields in declaration order; Object fields print through their
    // own toString, and nulls print as "null".
    return "Provider("
        + "id="
        + this.id
        + ", "
        + "firstName="
        + this.firstName
        + ", "
        + "lastName="
        + this.lastName
        + ", "
        + "email="
        + this.email
        + ", "
        + "gender="
        + this.gender
        + ", "
        + "mobile="
        + this.mobile
        + ", "
        + "avatar="
        + this.avatar
        + ", "
        + "rating="
        + this.rating
        + ", "
        + "status="
        + this.status
        + ", "
        + "fleet="
        + this.fleet
        + ", "
        + "latitude="
        + this.latitude
        + ", "
        + "longitude="
        + this.longitude
        + ", "
        + "city="
        + this.city
        + ", "
        + "countryCode="
        + this.countryCode
        + ", "
        + "cityLatitude="
        + this.cityLatitude
        + ", "
        + "cityLongitude="
        + this.cityLongitude
        + ", "
        + "referralId="
        + this.referralId
        + ", "
        + "referralCode="
        + this.referralCode
        + ", "
        + "usageCount="
        + this.usageCount
        + ", "
        + "referralEarning="
        + this.referralEarning
        + ", "
        + "usageLimit="
        + this.usageLimit
        + ", "
        + "expiredAt="
        + this.expiredAt
        + ", "
        + "otp="
        + this.otp
        + ", "
        + "tripType="
        + this.tripType
        + ", "
        + "outstationType="
        + this.outstationType
        + ", "
        + "walletBalance="
        + this.walletBalance
        + ", "
        + "createdAt="
        + this.createdAt
        + ", "
        + "updatedAt="
        + this.updatedAt
        + ", "
        + "loginBy="
        + this.loginBy
        + ", "
        + "socialUniqueId="
        + this.socialUniqueId
        + ")";
  }
}

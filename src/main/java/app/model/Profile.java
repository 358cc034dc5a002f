/*
 * Stores a profile record read from JSON, made of two int ids and six string fields for language
 * and address. It has no constructor or accessors, so its fields are set by reflection, as Gson
 * does, rather than by code in this class. Once filled, the record is used through value-based
 * equals, hashCode and toString over all eight fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class Profile {

  @SerializedName("id")
  private int id;

  /**
   * provider_id is a primitive int, so a missing key leaves it at 0, which is indistinguishable
   * from an explicit 0.
   */
  @SerializedName("provider_id")
  private int providerId;

  private String language;

  private String address;

  @SerializedName("address_secondary")
  private String addressSecondary;

  private String city;

  private String country;

  @SerializedName("postal_code")
  private String postalCode;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Profile)) return false;
    final Profile other = (Profile) obj;
    // The two int ids are compared first with !=, and the six strings follow through the null-safe
    // Intrinsics.areEqual.
    if (this.id != other.id) return false;
    if (this.providerId != other.providerId) return false;
    if (!Intrinsics.areEqual(this.language, other.language)) return false;
    if (!Intrinsics.areEqual(this.address, other.address)) return false;
    if (!Intrinsics.areEqual(this.addressSecondary, other.addressSecondary)) return false;
    if (!Intrinsics.areEqual(this.city, other.city)) return false;
    if (!Intrinsics.areEqual(this.country, other.country)) return false;
    if (!Intrinsics.areEqual(this.postalCode, other.postalCode)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Example: id 1 and providerId 2 give 1*31 + 2 = 33. language is then folded in as 33*31 +
    // Objects.hashCode(language).
    int result = Integer.hashCode(this.id);
    result = result * 31 + Integer.hashCode(this.providerId);
    result = result * 31 + Objects.hashCode(this.language);
    result = result * 31 + Objects.hashCode(this.address);
    result = result * 31 + Objects.hashCode(this.addressSecondary);
    result = result * 31 + Objects.hashCode(this.city);
    result = result * 31 + Objects.hashCode(this.country);
    result = result * 31 + Objects.hashCode(this.postalCode);
    return result;
  }

  @Override
  public String toString() {
    // Lists all eight fields in declaration order; a null string prints as "null".
    return "Profile("
        + "id="
        + this.id
        + ", "
        + "providerId="
        + this.providerId
        + ", "
        + "language="
        + this.language
        + ", "
        + "address="
        + this.address
        + ", "
        + "addressSecondary="
        + this.addressSecondary
        + ", "
        + "city="
        + this.city
        + ", "
        + "country="
        + this.country
        + ", "
        + "postalCode="
        + this.postalCode
        + ")";
  }
}

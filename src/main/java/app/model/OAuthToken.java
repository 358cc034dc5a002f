/*
 * Holds an OAuth token reply that Gson fills from JSON through the snake_case keys in
 * @SerializedName. equals, hashCode and toString are value-based and cover all four fields. Only
 * the access token has a getter; the other three fields have no accessor in this class.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class OAuthToken {
  @Expose
  @SerializedName("token_type")
  private String tokenType;

  @Expose
  @SerializedName("expires_in")
  private long expiresIn;

  @Expose
  @SerializedName("access_token")
  private String accessToken;

  @Expose
  @SerializedName("refresh_token")
  private String refreshToken;

  public final String getAccessToken() {
    return this.accessToken;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // The class is final, so instanceof admits only OAuthToken and equals stays symmetric;
    // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal.
    if (!(obj instanceof OAuthToken)) return false;
    final OAuthToken other = (OAuthToken) obj;
    if (!Intrinsics.areEqual(this.tokenType, other.tokenType)) return false;
    if (this.expiresIn != other.expiresIn) return false;
    if (!Intrinsics.areEqual(this.accessToken, other.accessToken)) return false;
    if (!Intrinsics.areEqual(this.refreshToken, other.refreshToken)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Long.hashCode folds the high half into the low half. An expiresIn of 3600 hashes to 3600, so
    // result becomes Objects.hashCode(tokenType)*31 + 3600 before the tokens are added.
    int result = Objects.hashCode(this.tokenType);
    result = result * 31 + Long.hashCode(this.expiresIn);
    result = result * 31 + Objects.hashCode(this.accessToken);
    result = result * 31 + Objects.hashCode(this.refreshToken);
    return result;
  }

  @Override
  public String toString() {
    // Prints every field in declaration order, the two token strings included verbatim.
    return "OAuthToken("
        + "tokenType="
        + this.tokenType
        + ", "
        + "expiresIn="
        + this.expiresIn
        + ", "
        + "accessToken="
        + this.accessToken
        + ", "
        + "refreshToken="
        + this.refreshToken
        + ")";
  }
}

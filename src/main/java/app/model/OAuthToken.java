package app.model;

import annotations.Exposed;
import annotations.FieldName;
import util.Checks;

/**
 * Token response. Only the access token has a getter.
 */
public final class OAuthToken {
  @Exposed
  @FieldName("token_type")
  private String tokenType;

  /**
   * expiresIn is a primitive long, so a missing value reads as 0.
   */
  @Exposed
  @FieldName("expires_in")
  private long expiresIn;

  @Exposed
  @FieldName("access_token")
  private String accessToken;

  @Exposed
  @FieldName("refresh_token")
  private String refreshToken;

  public final String getAccessToken() {
    return this.accessToken;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof OAuthToken)) return false;
    final OAuthToken other = (OAuthToken) obj;
    if (!Checks.areEqual(this.tokenType, other.tokenType)) return false;
    if (this.expiresIn != other.expiresIn) return false;
    if (!Checks.areEqual(this.accessToken, other.accessToken)) return false;
    if (!Checks.areEqual(this.refreshToken, other.refreshToken)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Long.hashCode folds the high half into the low half. An expiresIn of 3600 hashes to 3600, so
    // result becomes tokenType.hashCode()*31 + 3600 before the tokens are added.
    int result = this.tokenType.hashCode();
    result = result * 31 + Long.hashCode(this.expiresIn);
    result = result * 31 + this.accessToken.hashCode();
    result = result * 31 + this.refreshToken.hashCode();
    return result;
  }

  @Override
  public String toString() {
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

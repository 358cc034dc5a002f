// Stand-in for com.truecaller.android.sdk.TrueError (Truecaller SDK, not served).
package com.truecaller.android.sdk;

public class TrueError {
  /** No Truecaller app to share a profile from. */
  public static final int ERROR_TYPE_TRUECALLER_APP_NOT_INSTALLED = 3;
  private final int errorType;

  public TrueError(int errorType) {
    this.errorType = errorType;
  }

  public int getErrorType() {
    return errorType;
  }
}

// Stand-in for com.google.firebase.auth.PhoneAuthOptions (Firebase Auth, not served here).
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

public final class PhoneAuthOptions {
  final FirebaseAuth auth;
  final String phoneNumber;
  final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

  private PhoneAuthOptions(Builder builder) {
    auth = builder.auth;
    phoneNumber = builder.phoneNumber;
    callbacks = builder.callbacks;
  }

  public static Builder newBuilder(FirebaseAuth auth) {
    return new Builder(auth);
  }

  public static final class Builder {
    private final FirebaseAuth auth;
    private String phoneNumber;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    private Builder(FirebaseAuth auth) {
      this.auth = auth;
    }

    public Builder setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    /** The code arrives at once here, so there is no auto-retrieval time-out to wait for. */
    public Builder setTimeout(Long timeout, TimeUnit unit) {
      return this;
    }

    /**
     * The activity is dropped here; the SDK scopes the callbacks to it and needs it for its
     * reCAPTCHA fallback.
     */
    public Builder setActivity(Activity activity) {
      return this;
    }

    public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
      this.callbacks = callbacks;
      return this;
    }

    /** Each request sends a new code anyway. */
    public Builder setForceResendingToken(PhoneAuthProvider.ForceResendingToken token) {
      return this;
    }

    public PhoneAuthOptions build() {
      if (phoneNumber == null || callbacks == null) {
        throw new IllegalArgumentException("phone number and callbacks are required");
      }
      return new PhoneAuthOptions(this);
    }
  }
}

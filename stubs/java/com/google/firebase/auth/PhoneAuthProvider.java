// Stand-in for com.google.firebase.auth.PhoneAuthProvider (Firebase Auth, not served here): see
// FirebaseAuth for how codes are made and checked.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public final class PhoneAuthProvider {
  private PhoneAuthProvider() {
  }

  public static void verifyPhoneNumber(PhoneAuthOptions options) {
    options.auth.sendCode(options.phoneNumber, options.callbacks);
  }

  public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
    return new PhoneAuthCredential(verificationId, smsCode);
  }

  /**
   * onCodeAutoRetrievalTimeOut does not exist here, and no time-out callback ever runs, unlike the
   * SDK.
   */
  public abstract static class OnVerificationStateChangedCallbacks {
    public abstract void onVerificationCompleted(PhoneAuthCredential credential);

    public abstract void onVerificationFailed(FirebaseException e);

    public void onCodeSent(String verificationId, ForceResendingToken token) {
    }
  }

  public static final class ForceResendingToken {
    ForceResendingToken() {
    }
  }
}

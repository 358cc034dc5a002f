// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException (Firebase Auth, not
// served here).
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
  /**
   * There is no error code here, unlike the SDK.
   */
  public FirebaseAuthInvalidCredentialsException(String message) {
    super(message);
  }
}

/*
 * Returns the fully qualified ViewModel class name that the key class reads.
 */
package com.ellelix.partner.otpverification;

public final class OTPVerificationViewModelName {
   public static String getViewModelClassName() {
      return "com.ellelix.partner.otpverification.OTPVerificationViewModel";
   }
}

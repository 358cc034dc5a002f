/*
 * Supplies the OTP verification ViewModel class name as a key, rejecting null through Dagger's
 * provides check.
 */
package com.ellelix.partner.otpverification;


import dagger.internal.Preconditions;

public final class OTPVerificationViewModelKey {
   public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(OTPVerificationViewModelName.getViewModelClassName());
   }
}

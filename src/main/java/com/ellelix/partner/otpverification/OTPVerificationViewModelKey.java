package com.ellelix.partner.otpverification;

import inject.ValueFactory;

import keys.ClassKeys;

public final class OTPVerificationViewModelKey implements ValueFactory {
   /**
    * Derived from the name string, so changing that string changes this key.
    */
   public static String getViewModelKey() {
      return ClassKeys.key(OTPVerificationViewModelName.getViewModelClassName());
   }
}

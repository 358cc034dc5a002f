/*
 * Contract the Hilt component satisfies, cast to by the activity's injectActivity.
 */
package com.ellelix.partner.otpverification;

public interface OTPVerificationInjector {
   void injectOTPVerificationActivity(OTPVerificationActivity activity);
}

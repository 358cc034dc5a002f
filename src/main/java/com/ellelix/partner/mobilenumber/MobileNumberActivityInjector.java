/*
 * Injection entry point that Hilt_MobileNumberActivity.inject casts its generated component to.
 */
package com.ellelix.partner.mobilenumber;

public interface MobileNumberActivityInjector {
  void injectMobileNumberActivity(MobileNumberActivity mobileNumberActivity);
}

/*
 * Injection entry point that Hilt_EarningActivity.inject casts its generated component to.
 */
package com.ellelix.partner.earnings;

public interface EarningActivityInjector {
  void injectEarningActivity(EarningActivity earningActivity);
}

/*
 * Injection entry point that Hilt_HomeActivity.inject casts its generated component to.
 */
package com.ellelix.partner.home;

public interface HomeActivityInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}

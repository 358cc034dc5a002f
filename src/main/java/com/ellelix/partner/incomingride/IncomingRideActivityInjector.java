/*
 * Injection entry point that Hilt_IncomingRideActivity.inject casts its generated component to.
 */
package com.ellelix.partner.incomingride;

public interface IncomingRideActivityInjector {
  void injectIncomingRideActivity(IncomingRideActivity incomingRideActivity);
}

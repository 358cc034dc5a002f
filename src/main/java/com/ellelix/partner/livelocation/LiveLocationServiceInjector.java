/*
 * Injection entry point that Hilt_LiveLocationService.inject casts its generated component to.
 */
package com.ellelix.partner.livelocation;

public interface LiveLocationServiceInjector {
  void injectLiveLocationService(LiveLocationService liveLocationService);
}

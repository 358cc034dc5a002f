/*
 * Contract the Hilt component satisfies, cast to by the activity's injectActivity.
 */
package com.ellelix.partner.splash;

public interface SplashInjector {
   void injectSplashActivity(SplashActivity activity);
}

/*
 * Contract the dependency component fulfils to fill a WelcomeActivity; Hilt_WelcomeActivity casts
 * its component to it.
 */
package com.ellelix.partner.welcome;

/**
 * Injects the dependencies of a WelcomeActivity.
 */
public interface WelcomeActivityInjector {
  void injectWelcomeActivity(WelcomeActivity activity);
}

/*
 * A single method that fills the App's injected members in one call.
 */
package me;

import com.ellelix.partner.App;

/**
 * Injects the dependencies of the App. Hilt_App casts the app component to this type.
 */
public interface AppGeneratedInjector {
  void injectApp(App app);
}

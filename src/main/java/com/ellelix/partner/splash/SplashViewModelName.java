/*
 * Returns the fully qualified ViewModel class name that the key class reads.
 */
package com.ellelix.partner.splash;

public final class SplashViewModelName {
   public static String getViewModelClassName() {
      return "com.ellelix.partner.splash.SplashViewModel";
   }
}

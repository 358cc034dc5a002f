/*
 * Supplies the splash ViewModel class name as a key, rejecting null through Dagger's provides
 * check.
 */
package com.ellelix.partner.splash;


import dagger.internal.Preconditions;

public final class SplashViewModelKey {
   public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(SplashViewModelName.getViewModelClassName());
   }
}

/*
 * Supplies the string key for the welcome view model.
 */
package com.ellelix.partner.welcome;

import dagger.internal.Preconditions;

public final class WelcomeViewModelKey {
   /**
    * The key under which WelcomeViewModel is bound: its fully qualified class name.
    */
   public static String getViewModelKey() {
      // A non-null literal, so the check always passes and returns it unchanged.
      return Preconditions.checkNotNullFromProvides("com.ellelix.partner.welcome.WelcomeViewModel");
   }
}

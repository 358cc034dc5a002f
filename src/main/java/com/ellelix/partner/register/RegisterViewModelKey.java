/*
 * Supplies the register ViewModel class name as a key, rejecting null through Dagger's provides
 * check.
 */
package com.ellelix.partner.register;


import dagger.internal.Preconditions;

public final class RegisterViewModelKey {
   public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(RegisterViewModelName.getViewModelClassName());
   }
}

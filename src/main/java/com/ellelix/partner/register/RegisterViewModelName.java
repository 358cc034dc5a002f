/*
 * Returns the fully qualified ViewModel class name that the key class reads.
 */
package com.ellelix.partner.register;

public final class RegisterViewModelName {
   public static String getViewModelClassName() {
      return "com.ellelix.partner.register.RegisterViewModel";
   }
}

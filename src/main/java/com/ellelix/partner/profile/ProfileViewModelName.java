/*
 * Returns the fully qualified ViewModel class name that the key class reads.
 */
package com.ellelix.partner.profile;

public final class ProfileViewModelName {
   public static String getViewModelClassName() {
      return "com.ellelix.partner.profile.ProfileViewModel";
   }
}

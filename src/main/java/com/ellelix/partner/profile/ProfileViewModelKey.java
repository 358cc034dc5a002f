/*
 * Supplies the profile ViewModel class name as a key, rejecting null through Dagger's provides
 * check.
 */
package com.ellelix.partner.profile;


import dagger.internal.Preconditions;

public final class ProfileViewModelKey {
   public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(ProfileViewModelName.getViewModelClassName());
   }
}

package com.ellelix.partner.profile;

import inject.ValueFactory;

import keys.ClassKeys;

public final class ProfileViewModelKey implements ValueFactory {
   /**
    * Derived from the name string, so changing that string changes this key.
    */
   public static String getViewModelKey() {
      return ClassKeys.key(ProfileViewModelName.getViewModelClassName());
   }
}

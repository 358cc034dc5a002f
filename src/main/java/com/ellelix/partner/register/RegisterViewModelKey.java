package com.ellelix.partner.register;

import inject.ValueFactory;

import keys.ClassKeys;

public final class RegisterViewModelKey implements ValueFactory {
   /**
    * Derived from the name string, so changing that string changes this key.
    */
   public static String getViewModelKey() {
      return ClassKeys.key(RegisterViewModelName.getViewModelClassName());
   }
}

package com.ellelix.partner.splash;

import inject.ValueFactory;

import keys.ClassKeys;

public final class SplashViewModelKey implements ValueFactory {
   /**
    * Derived from the name string, so changing that string changes this key.
    */
   public static String getViewModelKey() {
      return ClassKeys.key(SplashViewModelName.getViewModelClassName());
   }
}

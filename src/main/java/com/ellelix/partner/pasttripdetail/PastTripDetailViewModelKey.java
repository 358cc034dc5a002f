package com.ellelix.partner.pasttripdetail;

import inject.ValueFactory;

import keys.ClassKeys;

public final class PastTripDetailViewModelKey implements ValueFactory {
   /**
    * Derived from the name string, so changing that string changes this key.
    */
   public static String getViewModelKey() {
      return ClassKeys.key(PastTripDetailViewModelName.getViewModelClassName());
   }
}

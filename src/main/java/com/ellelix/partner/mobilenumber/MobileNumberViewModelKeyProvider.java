package com.ellelix.partner.mobilenumber;

import checks.Preconditions;

import di.Factory;

public final class MobileNumberViewModelKeyProvider implements Factory {
  public static String getViewModelKey() {
    // Returns the view model key after the not-null check for provided values.
    return Preconditions.checkNotNullFromProvides(MobileNumberViewModelNames.getClassName());
  }
}

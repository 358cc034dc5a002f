package com.ellelix.partner.earnings;

import checks.Preconditions;

import di.Factory;

public final class EarningViewModelKeyProvider implements Factory {
  /**
   * Returns the view model key after the not-null check for provided values.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(EarningViewModelNames.getClassName());
  }
}

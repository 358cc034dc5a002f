package com.ellelix.partner.home;

import checks.Preconditions;

import di.Factory;

public final class HomeViewModelKeyProvider implements Factory {
  /**
   * Returns the view model key after the not-null check for provided values.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(HomeViewModelNames.getClassName());
  }
}

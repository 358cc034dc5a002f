package com.ellelix.partner.incomingride;

import checks.Preconditions;

import di.Factory;

public final class IncomingRideViewModelKeyProvider implements Factory {
  public static String getViewModelKey() {
    // Returns the view model key after the not-null check for provided values.
    return Preconditions.checkNotNullFromProvides(IncomingRideViewModelNames.getClassName());
  }
}

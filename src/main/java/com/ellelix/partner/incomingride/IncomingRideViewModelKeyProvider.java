/*
 * Returns IncomingRideViewModelNames' class-name string, passed through Dagger's null check for
 * provided values.
 */
package com.ellelix.partner.incomingride;

import dagger.internal.Preconditions;


public final class IncomingRideViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(IncomingRideViewModelNames.getClassName());
  }
}

/*
 * Returns MobileNumberViewModelNames' class-name string, passed through Dagger's null check for
 * provided values.
 */
package com.ellelix.partner.mobilenumber;

import dagger.internal.Preconditions;


public final class MobileNumberViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MobileNumberViewModelNames.getClassName());
  }
}

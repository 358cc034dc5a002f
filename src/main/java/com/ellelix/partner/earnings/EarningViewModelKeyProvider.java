/*
 * Returns EarningViewModelNames' class-name string, passed through Dagger's null check for
 * provided values.
 */
package com.ellelix.partner.earnings;

import dagger.internal.Preconditions;


public final class EarningViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(EarningViewModelNames.getClassName());
  }
}

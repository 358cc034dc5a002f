/*
 * Returns HomeViewModelNames' class-name string, passed through Dagger's null check for provided
 * values.
 */
package com.ellelix.partner.home;

import dagger.internal.Preconditions;


public final class HomeViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(HomeViewModelNames.getClassName());
  }
}

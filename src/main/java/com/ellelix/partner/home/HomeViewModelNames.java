/*
 * Supplies a fully qualified view-model class name as a constant string.
 */
package com.ellelix.partner.home;

public final class HomeViewModelNames {
  public static String getClassName() {
    return "com.ellelix.partner.home.HomeViewModel";
  }
}

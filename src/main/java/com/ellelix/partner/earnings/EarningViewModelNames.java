/*
 * Supplies a fully qualified view-model class name as a constant string.
 */
package com.ellelix.partner.earnings;

public final class EarningViewModelNames {
  public static String getClassName() {
    return "com.ellelix.partner.earnings.EarningViewModel";
  }
}

/*
 * Supplies a fully qualified view-model class name as a constant string.
 */
package com.ellelix.partner.mobilenumber;

public final class MobileNumberViewModelNames {
  public static String getClassName() {
    return "com.ellelix.partner.mobilenumber.MobileNumberViewModel";
  }
}

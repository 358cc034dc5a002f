/*
 * Supplies a fully qualified view-model class name as a constant string.
 */
package com.ellelix.partner.incomingride;

public final class IncomingRideViewModelNames {
  public static String getClassName() {
    return "com.ellelix.partner.incomingride.IncomingRideViewModel";
  }
}

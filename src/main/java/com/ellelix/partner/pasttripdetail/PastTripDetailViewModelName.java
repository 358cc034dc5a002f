/*
 * Returns the fully qualified ViewModel class name string that the key class reads.
 */
package com.ellelix.partner.pasttripdetail;

public final class PastTripDetailViewModelName {
   public static String getViewModelClassName() {
      return "com.ellelix.partner.pasttripdetail.PastTripsDetailViewModel";
   }
}

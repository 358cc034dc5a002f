/*
 * Supplies the past-trip-detail ViewModel class name as a key, rejecting null through Dagger's
 * provides check.
 */
package com.ellelix.partner.pasttripdetail;


import dagger.internal.Preconditions;

public final class PastTripDetailViewModelKey {
   public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(PastTripDetailViewModelName.getViewModelClassName());
   }
}

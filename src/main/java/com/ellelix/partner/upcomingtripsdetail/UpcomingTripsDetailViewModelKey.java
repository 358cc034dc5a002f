/*
 * Supplies the string key for the detail view model.
 */
package com.ellelix.partner.upcomingtripsdetail;

import dagger.internal.Preconditions;

public final class UpcomingTripsDetailViewModelKey {
   /**
    * The key under which UpcomingTripsDetailViewModel is bound: its fully qualified class name.
    */
   public static String getViewModelKey() {
      // The literal is never null, so the check always passes and returns it unchanged.
      return Preconditions.checkNotNullFromProvides("com.ellelix.partner.upcomingtripsdetail.UpcomingTripsDetailViewModel");
   }
}

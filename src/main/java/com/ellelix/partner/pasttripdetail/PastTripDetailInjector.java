/*
 * Contract the Hilt component satisfies, cast to by the activity's injectActivity.
 */
package com.ellelix.partner.pasttripdetail;

public interface PastTripDetailInjector {
   void injectPastTripDetailActivity(PastTripDetailActivity activity);
}

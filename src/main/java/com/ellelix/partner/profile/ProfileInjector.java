/*
 * Contract the Hilt component satisfies, cast to by the activity's injectActivity.
 */
package com.ellelix.partner.profile;

public interface ProfileInjector {
   void injectProfileActivity(ProfileActivity activity);
}

/*
 * Contract the Hilt component satisfies, cast to by the activity's injectActivity.
 */
package com.ellelix.partner.register;

public interface RegisterInjector {
   void injectRegisterActivity(RegisterActivity activity);
}

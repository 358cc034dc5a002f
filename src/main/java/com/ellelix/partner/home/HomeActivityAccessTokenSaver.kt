/*
 * Saves only the accessToken field of an OAuthToken to Preferences.
 */
package com.ellelix.partner.home

import app.prefs.Preferences
import app.model.OAuthToken

internal val HomeActivityAccessTokenSaver: (OAuthToken) -> Unit = { it ->
    Preferences.setAccessToken(it.accessToken)
}

/*
 * Records the notification permission as GRANTED in Preferences each time it runs.
 */
package com.ellelix.partner.home

import app.prefs.Preferences
import app.settings.AppConfig

internal val HomeActivityNotificationPermissionAction: () -> Unit = { Preferences.setNotificationPermission(AppConfig.PermissionResult.GRANTED) }

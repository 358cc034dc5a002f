package com.ellelix.partner.home

import app.prefs.Preferences
import app.settings.AppConfig

/**
 * Records notification permission as granted; nothing is requested here.
 */
internal val HomeActivityRequestLocationPermissionAction: () -> Unit = { Preferences.setNotificationPermission(AppConfig.PermissionResult.GRANTED) }

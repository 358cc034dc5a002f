package app.prefs

/**
 * The app's settings as one object: Kotlin reads and writes its values as properties
 * (Preferences.mqttHost = ...), Java through Preferences.INSTANCE.
 */
object Preferences : PreferencesBase()

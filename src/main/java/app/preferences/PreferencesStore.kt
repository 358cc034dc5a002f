package app.preferences

import android.content.SharedPreferences

/** A named store of settings (SharedPreferencesStoreProvider.createStore). */
interface PreferencesStore

/** A PreferencesStore kept in an Android SharedPreferences file. */
class SharedPreferencesStore(private val sharedPreferences: SharedPreferences) : PreferencesStore

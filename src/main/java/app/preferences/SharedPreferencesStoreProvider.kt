/*
 * Wraps the named SharedPreferences file in a SharedPreferencesStore and returns it as a
 * PreferencesStore.
 */
package app.preferences

import android.content.Context

class SharedPreferencesStoreProvider {

    companion object {

        fun createStore(context: Context, prefName: String): PreferencesStore {

            // MODE_PRIVATE limits the file to this app.
            val sharedPreferences = context.getSharedPreferences(
                prefName, Context.MODE_PRIVATE
            )

            return SharedPreferencesStore(sharedPreferences)
        }
    }
}

/*
 * Wraps two Firebase calls behind callbacks: fetchFcmToken gets the messaging token and stores it
 * in Preferences, and fetchRemoteConfig applies fetch settings and XML defaults, then fetches and
 * activates remote values. Results arrive only through the passed lambdas when each task
 * completes.
 */
package app.device

import android.app.Activity
import app.prefs.Preferences
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ellelix.partner.R

class FirebaseHelper {
    companion object {
        fun fetchFcmToken(
            onSuccess: (String) -> Unit,
            onError: (Exception) -> Unit
        ) {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // The token is saved to Preferences before onSuccess runs, so code in the
                        // callback can read it back.
                        val deviceToken = task.result
                        Preferences.setDeviceToken(deviceToken)
                        onSuccess(deviceToken)
                    } else {
                        onError(task.exception!!)
                    }
                }
        }
        fun fetchRemoteConfig(
            context: Activity,
            onSuccess: (Boolean) -> Unit,
            onError: (Exception) -> Unit
        ) {
            // A fetch within 3600 seconds of the last one is served from cached values instead of
            // a new request.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // The completion listener is bound to the activity, so it is removed when that
            // activity stops. The failure listener is not bound.
            firebaseRemoteConfig
                .fetchAndActivate().addOnCompleteListener(context) { task ->
                    if (task.isSuccessful) {
                        // onSuccess always receives true, because it runs only for a successful
                        // task.
                        onSuccess(task.isSuccessful)
                    }
                }
                .addOnFailureListener { e ->
                    onError(e)
                }
        }
    }
}

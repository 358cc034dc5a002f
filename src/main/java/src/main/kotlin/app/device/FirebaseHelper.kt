package app.device

import android.app.Activity
import app.prefs.Preferences
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.a_2
import com.ellelix.partner.R
import vc.k_2

class FirebaseHelper {
    companion object {
        fun fetchFcmToken(
            onSuccess: (String) -> Unit,
            onError: (Exception) -> Unit
        ) {
            FirebaseMessaging.l().o()
                .d { task ->
                    if (task.r()) {
                        // The token is saved to Preferences before onSuccess runs, so code in the
                        // callback can read it back.
                        val deviceToken = task.n()
                        Preferences.setDeviceToken(deviceToken)
                        onSuccess(deviceToken)
                    } else {
                        onError(task.m())
                    }
                }
        }
        fun fetchRemoteConfig(
            context: Activity,
            onSuccess: (Boolean) -> Unit,
            onError: (Exception) -> Unit
        ) {
            val configSettings = k_2.b_2()
                .d(3600)
                .c()
            val firebaseRemoteConfig = a_2.k()
            firebaseRemoteConfig.u(configSettings)
            firebaseRemoteConfig.v(R.xml.remote_config_defaults)
            firebaseRemoteConfig
                .i().b(context) { task ->
                    if (task.r()) {
                        onSuccess(task.r())
                    }
                }
                .f { e ->
                    onError(e)
                }
        }
    }
}

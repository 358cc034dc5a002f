/*
 * Reads update and waiting-button values from Firebase Remote Config and passes them to
 * caller-supplied listeners. Callers get a Builder from with(), then either call build() and
 * check() themselves or use Builder.check(), which does both. check() uses whatever values Remote
 * Config already holds, since nothing here fetches or activates them. If an update listener is
 * present, it is called exactly once per check.
 */
package com.ellelix.partner.service

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.jvm.JvmStatic

/**
 * The private constructor forces creation through the Builder. Both listeners are nullable, so
 * each callback is skipped through a safe call.
 */
class AppUpdater private constructor (private val updateListener: AppUpdateListener?, private val waitingTimeStatus: WaitingTimeStatusListener?) {
    companion object {
        @JvmStatic
        fun with(updateListener: AppUpdateListener, waitingTimeStatus: WaitingTimeStatusListener?) : Builder {
            return Builder(updateListener, waitingTimeStatus)
        }
    }

    class Builder(private var updateListener: AppUpdateListener, var waitingTimeStatus: WaitingTimeStatusListener?) {

        fun build(): AppUpdater {
            return AppUpdater(updateListener, waitingTimeStatus)
        }

        /**
         * Returns the built instance, so the caller can run check() again later.
         */
        fun check(): AppUpdater {
            val appUpdater = build()
            appUpdater.check()
            return appUpdater
        }
    }

    fun check() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val newVersionCode = remoteConfig.getLong("update_version_code_partner");
        val waitingTime = remoteConfig.getBoolean("waiting_button");

        // waitOrNot only ever receives true. A false flag produces no callback, so the listener
        // never learns that waiting was switched off.
        if (waitingTime){
            waitingTimeStatus?.waitOrNot(waitingTime)
        }

        // For example, code 70 with the force flag true gives (link, name, true, false), and with
        // it false gives (link, name, false, true).
        if (newVersionCode > 62) {
            if (remoteConfig.getBoolean("force_update_required_partner")) {
                updateListener?.onUpdateAvailable(
                    remoteConfig.getString("play_store_link_partner"),
                    remoteConfig.getString("update_version_name_partner"),
                    remoteConfig.getBoolean("force_update_required_partner"),
                    false
                )
            } else {
                updateListener?.onUpdateAvailable(
                    remoteConfig.getString("play_store_link_partner"),
                    remoteConfig.getString("update_version_name_partner"),
                    remoteConfig.getBoolean("force_update_required_partner"),
                    true
                )
            }

        } else {
            // No newer version: the listener is still notified, without force or cancel option
            updateListener?.onUpdateAvailable(
                remoteConfig.getString("play_store_link_partner"),
                remoteConfig.getString("update_version_name_partner"),
                false,
                false
            )
        }
    }

    interface AppUpdateListener {
        /**
         * check() never passes isForce and showCancel both true.
         */
        fun onUpdateAvailable(
            storeLink: String,
            versionName: String,
            isForce: Boolean = false,
            showCancel: Boolean = false
        )
    }

    interface WaitingTimeStatusListener {
        fun waitOrNot(waitingTimeStatus: Boolean)
    }

}

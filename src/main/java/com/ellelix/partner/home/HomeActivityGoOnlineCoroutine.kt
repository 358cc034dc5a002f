/*
 * Waits for the view model's MQTT connection, then either toasts a failure and restores the
 * go-online button, or asks the view model to mark the driver available with success and error
 * handlers.
 */
package com.ellelix.partner.home

import app.ui.showToastMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

// Polls the connection once a second for up to about 40 attempts, then asks to go online
internal suspend fun HomeActivity.goOnline(
    connected: Ref.BooleanRef,
    attempts: Ref.IntRef,
    params: HashMap<String, Any>
) {
    // Both counters are shared Refs, so the caller can read the final values; every pass waits one
    // second, including the pass that finds the connection.
    while (!connected.element && attempts.element <= 40) {
        if (viewModel.isMqttConnected()) {
            connected.element = true
        }
        attempts.element++
        delay(TimeUnit.SECONDS.toMillis(1))
    }
    if (!connected.element || attempts.element == 40) {
        showToastMessage(
            this,
            "Failed to connect !! Please try again"
        )
        binding.appBar.contentHome
            .btnGoOfflineOnline
            .revertAnimation(HomeActivityFailureResetHandler(this))
        binding.appBar.contentHome
            .btnGoOfflineOnline
            .setEnabled(true)
    } else {
        viewModel.driverAvailable(
            params,
            HomeActivityOnlineStatusHandler(this),
            HomeActivityOnlineErrorHandler(this)
        )
    }
}

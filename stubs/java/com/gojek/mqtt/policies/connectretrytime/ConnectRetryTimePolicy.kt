// Stand-in for com.gojek.mqtt.policies.connectretrytime (Gojek Courier, not served): how long to
// wait before the next attempt after a failed connect, doubling up to a cap.
package com.gojek.mqtt.policies.connectretrytime

class ConnectRetryTimeConfig(val firstRetryTimeSecs: Int = 1, val maxRetryTimeSecs: Int = 30)

class ConnectRetryTimePolicy(private val config: ConnectRetryTimeConfig) {
    /** Seconds to wait after the [failedAttempts]th failed attempt in a row (1 = the first). */
    fun getConnRetryTimeSecs(failedAttempts: Int): Int =
        minOf(config.maxRetryTimeSecs.toLong(), config.firstRetryTimeSecs.toLong() shl minOf(failedAttempts - 1, 20)).toInt()
}

// Stand-in for com.gojek.mqtt.client.config.ExperimentConfigs and PersistenceOptions (Gojek
// Courier, not served).
package com.gojek.mqtt.client.config

import com.gojek.mqtt.model.AdaptiveKeepAliveConfig

class ExperimentConfigs(
    val adaptiveKeepAliveConfig: AdaptiveKeepAliveConfig,
    val activityCheckIntervalSeconds: Int,
    /** Seconds a connect attempt may take. */
    val inactivityTimeoutSeconds: Int,
    /** Seconds a message that arrived before anyone listened on its topic is kept for a listener. */
    val incomingMessagesTTLSecs: Long,
    val incomingMessagesCleanupIntervalSecs: Long
)

sealed class PersistenceOptions {
    /** Up to [bufferCapacity] messages sent while the connection is down are kept and sent on reconnect. */
    class PahoPersistenceOptions(val bufferCapacity: Int, val isPersistenceEnabled: Boolean) : PersistenceOptions()
}

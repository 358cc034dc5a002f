// Stand-in for com.gojek.mqtt.client.config.v3.MqttV3Configuration (Gojek Courier, not served).
package com.gojek.mqtt.client.config.v3

import com.gojek.courier.logging.ILogger
import com.gojek.mqtt.auth.Authenticator
import com.gojek.mqtt.client.config.ExperimentConfigs
import com.gojek.mqtt.client.config.PersistenceOptions
import com.gojek.mqtt.pingsender.MqttPingSender
import com.gojek.mqtt.policies.connectretrytime.ConnectRetryTimePolicy
import com.gojek.mqtt.policies.subscriptionretry.SubscriptionRetryPolicy

/**
 * Bundles the retry policies, logger, authenticator, ping sender, persistence and experiment
 * settings.
 */
class MqttV3Configuration(
    val connectRetryTimePolicy: ConnectRetryTimePolicy,
    val subscriptionRetryPolicy: SubscriptionRetryPolicy,
    val logger: ILogger,
    val authenticator: Authenticator,
    val pingSender: MqttPingSender,
    val persistenceOptions: PersistenceOptions,
    val experimentConfigs: ExperimentConfigs
)

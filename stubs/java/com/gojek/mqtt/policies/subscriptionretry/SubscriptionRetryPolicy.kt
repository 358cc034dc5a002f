// Stand-in for com.gojek.mqtt.policies.subscriptionretry (Gojek Courier, not served): how many
// times a refused or failed subscribe is tried again.
package com.gojek.mqtt.policies.subscriptionretry

class SubscriptionRetryConfig(val maxRetryCount: Int)

class SubscriptionRetryPolicy(private val config: SubscriptionRetryConfig) {
    fun shouldRetry(failedAttempts: Int): Boolean = failedAttempts <= config.maxRetryCount
}

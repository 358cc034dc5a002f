// Stand-in for com.gojek.chuckmqtt.internal.presentation.model.MqttTransactionUiModel (chuck-mqtt, not
// served): one MQTT packet as the inspector shows it, with the members app.transactions' copy reads.
package com.gojek.chuckmqtt.internal.presentation.model

data class MqttTransactionUiModel(
    val packetName: String,
    val isSent: Boolean,
    val packetInfo: String,
    val packetBody: String,
    val shareText: String
) {
    companion object {
        /** No packet yet. */
        fun initial() = MqttTransactionUiModel("", false, "", "", "")
    }
}

package app.transactions

import com.gojek.chuckmqtt.internal.presentation.model.MqttTransactionUiModel as MqttTransaction

sealed class TransactionDetailViewEffect {

    /**
     * The payload is the MqttTransaction itself, the same type the share result holds.
     */
    data class ShareTransactionDetailViewEffect(val mqttTransactionUiModel: MqttTransaction) : TransactionDetailViewEffect()
}

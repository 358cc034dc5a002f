package app.transactions

import com.gojek.chuckmqtt.internal.presentation.model.MqttTransactionUiModel

sealed class TransactionDetailViewEffect {

    /**
     * The payload is the MqttTransactionUiModel itself, the same type the share result holds.
     */
    data class ShareTransactionDetailViewEffect(val mqttTransactionUiModel: MqttTransactionUiModel) : TransactionDetailViewEffect()
}

package app.transactions

import model.MqttTransaction

sealed class TransactionDetailViewEffect {

    /**
     * The payload is the MqttTransaction itself, the same type the share result holds.
     */
    data class ShareTransactionDetailViewEffect(val mqttTransactionUiModel: MqttTransaction) : TransactionDetailViewEffect()
}

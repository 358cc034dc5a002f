/*
 * Results for transaction details: a fetch yields either loading or the loaded
 * MqttTransactionUiModel, and a share yields the model to share.
 */
package app.transactions

import com.gojek.chuckmqtt.internal.presentation.model.MqttTransactionUiModel

sealed class TransactionDetailResult {

    sealed class GetTransactionResult : TransactionDetailResult() {
        object GetTransactionLoading : GetTransactionResult()

        data class GetTransactionLoadSuccess(val transaction: MqttTransactionUiModel) : GetTransactionResult()
    }


    data class ShareTransactionDetailResult(val transaction: MqttTransactionUiModel) : TransactionDetailResult()
}

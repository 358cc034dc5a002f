// Stand-in for com.gojek.chuckmqtt.internal.presentation.transactiondetail.actionprocessor
// .TransactionDetailActionProcessorProvider (chuck-mqtt, not served): turns the detail screen's actions
// into results, reading each transaction from the given lookup (the inspector's store).
package com.gojek.chuckmqtt.internal.presentation.transactiondetail.actionprocessor

import app.transactions.TransactionDetailAction
import app.transactions.TransactionDetailResult
import com.gojek.chuckmqtt.internal.presentation.model.MqttTransactionUiModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class TransactionDetailActionProcessorProvider(
    private val transactionById: (Long) -> MqttTransactionUiModel
) {
    fun provide(): ObservableTransformer<TransactionDetailAction, TransactionDetailResult> =
        ObservableTransformer { actions ->
            actions.concatMap { action ->
                when (action) {
                    is TransactionDetailAction.GetTransactionDetailAction -> Observable.just(
                        TransactionDetailResult.GetTransactionResult.GetTransactionLoading,
                        TransactionDetailResult.GetTransactionResult.GetTransactionLoadSuccess(transactionById(action.transactionId))
                    )
                    is TransactionDetailAction.ShareTransactionDetailAction -> Observable.just(
                        TransactionDetailResult.ShareTransactionDetailResult(transactionById(action.transactionId))
                    )
                }
            }
        }
}

/*
 * Immutable screen state made of loading and empty flags plus the shown transaction. The companion
 * builds the starting state and a reset copy of a previous state.
 */
package app.transactions

import com.gojek.chuckmqtt.internal.presentation.model.MqttTransactionUiModel

data class TransactionDetailViewState(
    val showLoadingView: Boolean,
    val showEmptyView: Boolean,
    val transaction: MqttTransactionUiModel
) {

    companion object {

        /**
         * Transaction starts as MqttTransactionUiModel.initial() rather than null, so views can
         * read it unconditionally.
         */
        fun createInitialState(): TransactionDetailViewState {

            return TransactionDetailViewState(
                showLoadingView = false,
                showEmptyView = false,
                transaction = MqttTransactionUiModel.initial()
            )
        }

        /**
         * Uses copy on prevState but overwrites all three fields, so no value from prevState
         * carries into the result.
         */
        fun resetState(prevState: TransactionDetailViewState): TransactionDetailViewState {

            return prevState.copy(showLoadingView = false, showEmptyView = false, transaction = MqttTransactionUiModel.initial())
        }
    }
}

package app.transactions

import com.gojek.chuckmqtt.internal.presentation.model.MqttTransactionUiModel as MqttTransaction

data class TransactionDetailViewState(
    val showLoadingView: Boolean,
    val showEmptyView: Boolean,
    val transaction: MqttTransaction
) {

    companion object {

        /**
         * Transaction starts as MqttTransaction.initial() rather than null, so views can read it
         * unconditionally.
         */
        fun createInitialState(): TransactionDetailViewState {

            return TransactionDetailViewState(
                showLoadingView = false,
                showEmptyView = false,
                transaction = MqttTransaction.initial()
            )
        }

        /**
         * All three fields are overwritten, so the result equals createInitialState() whatever
         * prevState held.
         */
        fun resetState(prevState: TransactionDetailViewState): TransactionDetailViewState {

            return prevState.copy(showLoadingView = false, showEmptyView = false, transaction = MqttTransaction.initial())
        }
    }
}

/*
 * Closed set of intents to load or share one transaction, identified by its id.
 */
package app.transactions

sealed class TransactionDetailIntent {

    data class GetTransactionDetailIntent(val transactionId: Long) : TransactionDetailIntent()

    data class ShareTransactionDetailIntent(val transactionId: Long) : TransactionDetailIntent()
}

/*
 * Closed set of actions, each carrying the id of the transaction to fetch or share.
 */
package app.transactions

sealed class TransactionDetailAction {

    data class GetTransactionDetailAction(val transactionId: Long) : TransactionDetailAction()

    data class ShareTransactionDetailAction(val transactionId: Long) : TransactionDetailAction()
}

/*
 * Filters the intent stream into its two known subtypes and merges them back into one stream.
 */
package app.transactions

import io.reactivex.Observable

/**
 * The detail screen's intents split by kind and merged again, so that each kind is its own branch
 * of the one shared subscription.
 */
object ActionProcessor {

    /**
     * Intents of any other subtype are dropped here and never reach the merge.
     */
    @JvmStatic
    fun process(shared: Observable<TransactionDetailIntent>): Observable<TransactionDetailIntent> = Observable.merge(
        shared.ofType(TransactionDetailIntent.GetTransactionDetailIntent::class.java),
        shared.ofType(TransactionDetailIntent.ShareTransactionDetailIntent::class.java)
    )
}

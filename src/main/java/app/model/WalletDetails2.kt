/*
 * Models the wallet screen's JSON as a nested balance object beside a transaction list, both
 * defaulting to empty values.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The wallet screen's data: the balance (a signed decimal string) and the transactions. */
data class WalletDetails2(
    @Expose @SerializedName("wallet") val wallet: Wallet = Wallet(),
    @Expose @SerializedName("transactions") val transactions: List<Transaction> = emptyList()
) {
    /**
     * The balance stays a string and defaults to "0".
     */
    data class Wallet(@Expose @SerializedName("balance") val balance: String = "0")
}

/*
 * Carries one transaction's id, type and status as JSON strings, each empty when its key is
 * absent.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TransactionMeta(
    @Expose @SerializedName("transaction_id") val transactionId: String = "",
    @Expose @SerializedName("type") val type: String = "",
    @Expose @SerializedName("status") val status: String = ""
)

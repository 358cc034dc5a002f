package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The Paytm order the backend opened: merchant id, order id and transaction token. */
data class PaytmData(
    @Expose @SerializedName("mid") val mid: String = "",
    @Expose @SerializedName("orderId") val orderId: String = "",
    @Expose @SerializedName("txnToken") val txnToken: String = ""
)

/** The backend's answer on a wallet transaction's state. */
data class TransactionStatus(
    @Expose @SerializedName("paytm") val paytm: PaytmStatus = PaytmStatus()
)

/** A wallet transaction's order id, amount and state. */
data class PaytmStatus(
    @Expose @SerializedName("orderId") val orderId: String = "",
    @Expose @SerializedName("amount") val amount: String = "",
    @Expose @SerializedName("status") val status: String = ""
)

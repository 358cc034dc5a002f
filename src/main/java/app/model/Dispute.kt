package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The dispute raised on a trip (HistoryDetail.dispute); Serializable as HistoryDetail is. */
data class Dispute(
    @Expose @SerializedName("dispute_name") val disputeName: String = "",
    @Expose @SerializedName("status") val status: String = "",
    @Expose @SerializedName("comments") val comments: String = "",
    @Expose @SerializedName("admin_comment") val adminComment: String? = null
) : Serializable

/** One dispute reason the server offers (getDispute). */
data class DisputeReason(
    @Expose @SerializedName("id") val id: Int = 0,
    @Expose @SerializedName("dispute_name") val disputeName: String = ""
)

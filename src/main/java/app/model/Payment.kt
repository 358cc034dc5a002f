package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Payment breakdown of a request, filled from its JSON form.
 * The keys "commision" and "commision_per" are spelled as the data has them.
 * All fields have defaults, so an empty instance can be built.
 */
data class Payment(
    @Expose @SerializedName("id")                   val id: Int = 0,
    @Expose @SerializedName("request_id")            val requestId: Int = 0,
    @Expose @SerializedName("user_id")               val userId: Int = 0,
    @Expose @SerializedName("provider_id")           val providerId: Int = 0,
    @Expose @SerializedName("fleet_id")              val fleetId: Int = 0,
    @Expose @SerializedName("promocode_id")          val promocodeId: String = "",
    @Expose @SerializedName("payment_id")            val paymentId: String = "",
    @Expose @SerializedName("payment_mode")          val paymentMode: String = "",

    @Expose @SerializedName("fixed")                 val fixed: Double = 0.0,
    @Expose @SerializedName("distance")              val distance: Double = 0.0,
    @Expose @SerializedName("minute")                val minute: Double = 0.0,
    @Expose @SerializedName("hour")                  val hour: Double = 0.0,

    @Expose @SerializedName("commision")             val commission: Double = 0.0,
    @Expose @SerializedName("commision_per")         val commissionPer: Double = 0.0,
    @Expose @SerializedName("fleet")                 val fleet: Double = 0.0,
    @Expose @SerializedName("fleet_per")             val fleetPer: Double = 0.0,
    @Expose @SerializedName("discount")              val discount: Double = 0.0,
    @Expose @SerializedName("discount_per")          val discountPer: Double = 0.0,
    @Expose @SerializedName("tax")                   val tax: Double = 0.0,
    @Expose @SerializedName("tax_per")               val taxPer: Double = 0.0,

    @Expose @SerializedName("wallet")                val wallet: Double = 0.0,
    @Expose @SerializedName("is_partial")            val isPartial: Double = 0.0,
    @Expose @SerializedName("cash")                  val cash: Double = 0.0,
    @Expose @SerializedName("card")                  val card: Double = 0.0,

    @Expose @SerializedName("surge")                 val surge: Double = 0.0,
    @Expose @SerializedName("tips")                  val tips: Double = 0.0,
    @Expose @SerializedName("total")                 val total: Double = 0.0,
    @Expose @SerializedName("payable")               val payable: Double = 0.0,
    @Expose @SerializedName("provider_commission")   val providerCommission: Double = 0.0,
    @Expose @SerializedName("provider_pay")          val providerPay: Double = 0.0,
    @Expose @SerializedName("waiting_amount")        val waitingAmount: Double = 0.0
)

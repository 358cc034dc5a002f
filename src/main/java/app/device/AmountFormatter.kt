/*
 * String.format uses the default locale, so the decimal separator follows the device.
 */
package app.device

/** Money as shown next to the currency: two decimals, e.g. 12.5 -> "12.50". */
object AmountFormatter {
    fun format(amount: Double): String = String.format("%.2f", amount)
}

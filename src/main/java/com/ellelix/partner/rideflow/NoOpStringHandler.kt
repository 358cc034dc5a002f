package com.ellelix.partner.rideflow

/** Ignores a string result. */
internal object NoOpStringHandler : (String) -> Unit {
    /**
     * Stands in where a callback is required but the string result is not used.
     */
    override fun invoke(message: String) {
        // Intentionally left empty.
    }
}

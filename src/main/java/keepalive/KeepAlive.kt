/*
 * Holds a keep-alive interval in seconds, defaulting to sixty.
 */
package keepalive

data class KeepAlive(val timeSeconds: Int, val isOptimal: Boolean = false) {
    companion object {
        @JvmStatic
        val DEFAULT = KeepAlive(60, isOptimal = false)
    }
}

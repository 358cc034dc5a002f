/*
 * A closed set of two process states, each with a fixed label.
 */
package app.process

sealed class ProcessState(private val label: String) {
    object Background : ProcessState("BG")
    object Foreground : ProcessState("FG")
}

package template

/**
 * Expands templates by substituting arguments from a map.
 * @param pathMap Map from placeholder names (without braces) to their 0-based index in args.
 * @param topics Array of template strings with {placeholder} syntax.
 */
class TemplateExpander(
    private val pathMap: Map<String, Int>,
    private val topics: Array<String>
) : TemplateBase() {

    private var results = mutableListOf<String>()

    /** Get the expanded results array. */
    fun getResults(): Array<String> = results.toTypedArray()

    /**
     * Format templates with the given arguments.
     * @param args Array of arguments to substitute.
     */
    override fun format(args: Array<Any>) {
        // Cleared on every call, so results hold only the latest format's output; getResults
        // returns a new array.
        results.clear()
        for (t in topics) {
            var result = t
            for ((key, index) in pathMap) {
                // Every occurrence is replaced; an index past args throws, and substituted text
                // may be rewritten by later keys.
                result = result.replace("{$key}", args[index].toString())
            }
            results.add(result)
        }
    }
}

/*
 * Provides a null-tolerant comparison that orders null first, and a natural-order comparator, both
 * static for Java callers.
 */
package comparison

import kotlin.comparisons.naturalOrder as kotlinNaturalOrder

object ComparableUtils {
    // Null sorts before any non-null value
    @JvmStatic
    fun <T : Comparable<*>> compareNullable(lhs: T?, rhs: T?): Int {
        return when {
            // Identical references, including two nulls, give 0 before any null check runs.
            lhs === rhs -> 0
            lhs == null -> -1
            rhs == null -> 1
            else -> {
                @Suppress("UNCHECKED_CAST")
                (lhs as Comparable<Any>).compareTo(rhs)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Comparable<T>> naturalOrder(): Comparator<T> = kotlinNaturalOrder<T>()
}

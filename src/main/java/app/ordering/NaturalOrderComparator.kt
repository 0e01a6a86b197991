/*
 * Compares Comparable values by their own ordering. Two shared instances, ascending and
 * descending, return each other from reversed.
 */
package app.ordering

// Mode 0 compares in natural order, any other mode in reverse order.
internal class NaturalOrderComparator(@JvmField val mode: Int) : Comparator<Comparable<*>> {
    override fun compare(a: Comparable<*>, b: Comparable<*>): Int {
        return when (mode) {
            // For 2 and 5, mode 0 returns a negative value and any other mode a positive one,
            // because the operands are swapped.
            0 -> (a as Comparable<Any>).compareTo(b)
            else -> (b as Comparable<Any>).compareTo(a)
        }
    }

    override fun reversed(): Comparator<Comparable<*>> {
        return when (mode) {
            // Returns a shared instance instead of a new wrapper; any nonzero mode reverses to
            // INSTANCE.
            0 -> REVERSE_ORDER
            else -> INSTANCE
        }
    }

    companion object {
        @JvmField
        val INSTANCE = NaturalOrderComparator(0)

        @JvmField
        val REVERSE_ORDER = NaturalOrderComparator(1)
    }
}

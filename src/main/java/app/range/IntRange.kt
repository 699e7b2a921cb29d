/*
 * Describes an inclusive integer range with step 1, where every empty range equals every other
 * empty range.
 */
package app.range

public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {
    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean {
        return other is IntRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        // Every empty range hashes to -1, which matches equals. A non-empty range such as 2..5
        // hashes to 31*2+5 = 67.
        return if (isEmpty()) -1 else 31 * first + last
    }

    override fun toString(): String = "$first..$last"

    public companion object {
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}

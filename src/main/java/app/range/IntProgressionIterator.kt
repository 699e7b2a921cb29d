/*
 * Walks an integer progression from start toward end by step, giving one value for each nextInt
 * call.
 */
package app.range

import java.util.NoSuchElementException

internal class IntProgressionIterator(start: Int, end: Int, val step: Int) : IntIterator() {
    val end = end
    // an empty progression starts at its end so that nextInt() throws right away
    private var next = if (step > 0) {
        if (start <= end) start else end
    } else {
        if (start >= end) start else end
    }
    private var hasNext: Boolean = if (step > 0) start <= end else start >= end

    override fun hasNext(): Boolean {
        return hasNext
    }

    override fun nextInt(): Int {
        val value = next
        // For 1 to 3 by 1 this gives 1, 2 and 3. Reaching end clears hasNext, and one more call
        // finds the value still equal to end and throws.
        if (value == end) {
            if (!hasNext) {
                throw NoSuchElementException()
            }
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}

/*
 * Wraps an ElementSource and lazily skips its first count elements. Each iterator keeps its own
 * counter and drops those elements on its first hasNext or next call, then passes the rest
 * through. take wraps a Sequence that calls iterator() again, so every iteration restarts from the
 * wrapped source.
 */
package app.util

class LimitedSequence<T>(
    val sequence: ElementSource<T>,
    val count: Int
) : ElementSource<T>, DropTakeSequence<T> {

    init {
        // A count of zero skips nothing, and a negative count throws IllegalArgumentException.
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun take(n: Int): ElementSource<T> {
        // At most n elements follow the skipped ones, so count 2 with n 3 yields the 3rd to 5th.
        val taken = Sequence { iterator() }.take(n)
        return object : ElementSource<T> {
            override fun iterator() = taken.iterator()
        }
    }

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            private val iterator = sequence.iterator()
            /**
             * This is kept per iterator, so separate iterations each skip their own count
             * elements.
             */
            private var left = count

            override fun hasNext(): Boolean {
                while (left > 0 && iterator.hasNext()) {
                    iterator.next()
                    left--
                }
                return iterator.hasNext()
            }

            override fun next(): T {
                while (left > 0 && iterator.hasNext()) {
                    iterator.next()
                    left--
                }
                return iterator.next()
            }
        }
    }
}

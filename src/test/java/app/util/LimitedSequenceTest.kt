/*
 * Checks that LimitedSequence skips the given count of leading elements and that take caps what
 * follows.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test

class LimitedSequenceTest {
    private val source = object : ElementSource<Int> {
        override fun iterator() = (1..6).iterator()
    }

    @Test
    fun takeYieldsAtMostNElementsAfterTheSkippedOnes() {
        // Skipping 2 of 1..6 leaves 3..6, and taking 3 gives 3, 4 and 5.
        val taken = LimitedSequence(source, 2).take(3)
        assertEquals(listOf(3, 4, 5), Iterable { taken.iterator() }.toList())
    }
}

/*
 * Exposes an InputSequence as a Kotlin Iterable by delegating iterator() to the wrapped
 * ElementSource.
 */
package app.util

import app.source.InputSequence

class SequenceIterable(sequence: InputSequence) : Iterable<Any?> {
    val sequence: ElementSource<*> = sequence

    override fun iterator(): Iterator<Any?> = sequence.iterator()
}

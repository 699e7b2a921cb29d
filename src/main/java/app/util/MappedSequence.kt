/*
 * Lazily applies transform to each element of the wrapped source as the iterator advances, and
 * passes hasNext straight through. The constructor casts its InputSequence and InputTransform
 * arguments to the typed fields.
 */
package app.util

import app.source.InputSequence
import app.source.InputTransform

class MappedSequence<T, R>(
    sequence: InputSequence,
    transform: InputTransform
) : ElementSource<R> {

    val sequence: ElementSource<T> = sequence as ElementSource<T>
    val transform: (T) -> R = transform as (T) -> R

    override fun iterator(): Iterator<R> {
        return object : Iterator<R> {
            private val iterator = sequence.iterator()

            override fun hasNext() = iterator.hasNext()

            override fun next() = transform(iterator.next())
        }
    }
}

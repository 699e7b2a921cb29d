// Stand-ins for the kotlin.sequences types (Sequence, DropTakeSequence) that the unreached app.util classes implement.
package app.util

interface ElementSource<T> {
    operator fun iterator(): Iterator<T>
}

interface DropTakeSequence<T> {
    fun take(n: Int): ElementSource<T>
}

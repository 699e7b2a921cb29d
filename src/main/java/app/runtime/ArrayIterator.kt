/*
 * Walks an array from index 0 to its end, and remove always throws.
 */
package app.runtime

/**
 * Read-only iterator over the elements of an array.
 */
class ArrayIterator<T>(private val array: Array<out T>) : MutableIterator<T> {
    private var index: Int = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment from the failed read, so index stays at array.size and hasNext
            // keeps returning false.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}

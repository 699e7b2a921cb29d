package app.function

/**
 * Makes a value on request.
 */
interface Producer<T> {
    fun create(): T
}

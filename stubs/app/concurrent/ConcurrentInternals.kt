// Stand-ins for the obfuscated coroutine internals that the unreached app.concurrent files name from their own package.
package app.concurrent

import kotlin.coroutines.CoroutineContext

abstract class Decider {
    abstract fun decide(otherThread: Any?): Any?
}

abstract class Bag {
    abstract fun isRemoved(): Boolean
}

class TaskQueue<E> {
    val size: Int get() = throw UnsupportedOperationException()
    fun add(element: E): Boolean = throw UnsupportedOperationException()
    fun removeFirstOrNull(): E? = throw UnsupportedOperationException()
}

val NO_THREAD_ELEMENTS: Any = Any()

val countAll: (Any?, CoroutineContext.Element) -> Any? = { _, _ -> throw UnsupportedOperationException() }

/**
 * Throws here, while kotlinx.coroutines installs the context's thread elements and returns the old
 * state.
 */
fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? = throw UnsupportedOperationException()

fun restoreThreadContext(context: CoroutineContext, oldState: Any?): Unit = throw UnsupportedOperationException()

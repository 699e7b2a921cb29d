// Stand-ins for the obfuscated kotlinx.coroutines internals (bc.*) that the unreached app.concurrent and app.mainthread files name.
package bc

import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class CoroutineDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor) {
    open fun k0(): Boolean = throw UnsupportedOperationException()
    abstract fun dispatch(context: CoroutineContext, block: Runnable)
}

interface Delay

object DefaultDelay : Delay

abstract class DispatchedTask<T> : Runnable {
    var z: Int = 0
    abstract val delegate: Continuation<T>
    abstract fun takeState(): Any?
    open fun cancelCompletedResult(takenState: Any?, cause: CancellationException): Unit = throw UnsupportedOperationException()
    fun handleFatalException(exception: Throwable?, finallyException: Throwable?): Unit = throw UnsupportedOperationException()
    /**
     * Throws, whereas kotlinx.coroutines' DispatchedTask.run resumes the delegate continuation.
     */
    override fun run(): Unit = throw UnsupportedOperationException()
}

open class EventLoop {
    var z: Long = 0
    fun dispatchUnconfined(task: DispatchedTask<*>): Unit = throw UnsupportedOperationException()
    fun processUnconfinedEvent(): Boolean = throw UnsupportedOperationException()
    fun l0(): Unit = throw UnsupportedOperationException()
}

class BlockingEventLoop(thread: Thread) : EventLoop()

object ThreadLocalEventLoop {
    val a = ThreadLocal<EventLoop?>()
}

class CompletedExceptionally(cause: Throwable)

class CompletedWithCancellation(result: Any?, onCancellation: (Throwable) -> Unit) {
    fun b(cause: Throwable): Unit = throw UnsupportedOperationException()
}

interface CoroutineExceptionHandler : CoroutineContext.Element {
    fun handleException(context: CoroutineContext, exception: Throwable)

    companion object Key : CoroutineContext.Key<CoroutineExceptionHandler>
}

interface Job : CoroutineContext.Element {
    val isActive: Boolean
    fun getCancellationException(): CancellationException

    companion object Key : CoroutineContext.Key<Job>
}

class UndispatchedCoroutine<T> {
    fun clearThreadContext(): Boolean = throw UnsupportedOperationException()
}

/**
 * Throws, whereas kotlinx.coroutines passes the exception to installed handlers and then to the
 * thread's uncaught-exception handler.
 */
fun handleCoroutineExceptionImpl(context: CoroutineContext, exception: Throwable): Unit = throw UnsupportedOperationException()

fun Continuation<*>.updateUndispatchedCompletion(context: CoroutineContext, oldValue: Any?): UndispatchedCoroutine<*>? = throw UnsupportedOperationException()

fun Continuation<*>.toDebugString(): String = throw UnsupportedOperationException()

class d_2 {
    var A: Any? = null
}

object w0_2 {
    val x: Any? = null
}

abstract class u0_2

interface y_2

interface q_2 {
    fun s(context: mb.f_2, exception: Throwable)

    object a_2 {
        val x: Any? = null
    }
}

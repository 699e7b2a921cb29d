/*
 * Wraps a continuation so that resuming it goes through a CoroutineDispatcher. When k0() is true,
 * resumeWith saves the converted result in _state and dispatches itself. Otherwise it resumes the
 * wrapped continuation inline on the thread's event loop, or queues on that loop if it is already
 * running unconfined work. takeState returns the saved state and resets the field to
 * UNDEFINED_MARKER, so each stored state is taken once. countOrElement is computed once and reused
 * to switch the thread context around each inline resume.
 */
package app.concurrent

import bc.BlockingEventLoop
import bc.CompletedExceptionally
import bc.CompletedWithCancellation
import bc.CoroutineDispatcher
import bc.DispatchedTask
import bc.EventLoop
import bc.ThreadLocalEventLoop
import bc.d_2
import bc.toDebugString
import bc.w0_2
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Continuation that resumes [continuation] through [dispatcher], or directly on the
 * current thread's event loop when the dispatcher does not need to dispatch.
 */
class DispatchedContinuation<T>(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val continuation: Continuation<T>
) : DispatchedTask<T>(), CoroutineStackFrame, Continuation<T> {

    /**
     * Holds a pending state between resumeWith and takeState; UNDEFINED_MARKER means none is
     * pending.
     */
    @JvmField
    var _state: Any? = DispatchUtils.UNDEFINED_MARKER

    /**
     * Folded from the context once at construction; the !! throws if the fold yields null.
     */
    @JvmField
    val countOrElement: Any = context.fold(0, countAll)!!

    @Volatile
    private var _reusableCancellableContinuation: Any? = null

    /**
     * Only a CompletedWithCancellation state reacts, through b(cause); any other state is ignored.
     */
    override fun cancelCompletedResult(takenState: Any?, cause: CancellationException) {
        if (takenState is CompletedWithCancellation) {
            takenState.b(cause)
        }
    }

    override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    // No stack trace element is reported for this frame.
    override fun getStackTraceElement(): StackTraceElement? = null

    /**
     * Unlike DispatchUtils.resumeWithDispatched, this path stores z as 0, does not check the Job
     * before resuming inline, and always restores the thread context.
     */
    override fun resumeWith(result: Result<T>) {
        val context = continuation.context
        val exception = result.exceptionOrNull()
        val state: Any? = if (exception == null) result.getOrNull() else CompletedExceptionally(exception)
        if (dispatcher.k0()) {
            _state = state
            z = 0
            dispatcher.dispatch(context, this)
        } else {
            val threadLocal = ThreadLocalEventLoop.a
            var eventLoop: EventLoop? = threadLocal.get()
            if (eventLoop == null) {
                eventLoop = BlockingEventLoop(Thread.currentThread())
                threadLocal.set(eventLoop)
            }
            val useCount = eventLoop.z
            // An unconfined loop is already running on this thread: queue instead of nesting.
            if (useCount >= 4294967296L) {
                _state = state
                z = 0
                eventLoop.dispatchUnconfined(this)
            } else {
                eventLoop.z = 4294967296L + useCount
                try {
                    val currentContext = this.context
                    // The thread context is restored in finally even if the continuation throws,
                    // before queued unconfined events are drained.
                    val oldValue = updateThreadContext(currentContext, countOrElement)
                    try {
                        continuation.resumeWith(result)
                    } finally {
                        restoreThreadContext(currentContext, oldValue)
                    }
                    while (eventLoop.processUnconfinedEvent()) {
                    }
                } catch (e: Throwable) {
                    try {
                        handleFatalException(e, null)
                    } catch (e2: Throwable) {
                        eventLoop.l0()
                        throw e2
                    }
                }
                eventLoop.l0()
            }
        }
    }

    /**
     * Read-and-reset: a second call without a new store in between returns UNDEFINED_MARKER.
     */
    override fun takeState(): Any? {
        val state = _state
        _state = DispatchUtils.UNDEFINED_MARKER
        return state
    }

    /**
     * Changes state only when the field holds a d_2 whose A is non-null; then A is set to w0_2.x.
     */
    fun release() {
        val reusable = _reusableCancellableContinuation
        val cancellable: d_2? = if (reusable is d_2) reusable else null
        if (cancellable != null && cancellable.A != null) {
            cancellable.A = w0_2.x
        }
    }

    /**
     * Produces DispatchedContinuation[<dispatcher>, <debug string of continuation>].
     */
    override fun toString(): String =
        android.support.v4.media.d_2.c("DispatchedContinuation[").append(dispatcher).append(", ")
            .append(continuation.toDebugString()).append(']').toString()

    override val delegate: Continuation<T>
        get() = this

    override val context: CoroutineContext
        get() = continuation.context

    companion object {
        init {
            AtomicReferenceFieldUpdater.newUpdater(
                DispatchedContinuation::class.java,
                Any::class.java,
                "_reusableCancellableContinuation"
            )
        }
    }
}

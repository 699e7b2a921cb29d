/*
 * Static helpers for argument checks, routing uncaught coroutine exceptions and resuming
 * continuations. resumeWithDispatched follows the same path as DispatchedContinuation.resumeWith.
 * It either stores a state object in the continuation and hands it to its dispatcher, or runs the
 * continuation inline on the thread's event loop, first checking that the context's Job is still
 * active. UNDEFINED_MARKER is the empty value DispatchedContinuation keeps in its state field
 * between resumptions. The instance methods return fixed results or delegate to da_2.y.
 */
package app.concurrent

import android.content.Context
import android.provider.Settings
import androidx.appcompat.widget.o_2
import androidx.lifecycle.q0_2
import bc.BlockingEventLoop
import bc.CompletedExceptionally
import bc.CompletedWithCancellation
import bc.CoroutineExceptionHandler
import bc.EventLoop
import bc.Job
import bc.ThreadLocalEventLoop
import bc.UndispatchedCoroutine
import bc.handleCoroutineExceptionImpl
import bc.updateUndispatchedCompletion
import d7.l80
import d7.m80
import d7.mr
import d7.qz1
import e6.t0_2
import i7.da_2
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import m7.e1_2
import m7.g1_2

open class DispatchUtils : e1_2, o2.a_2 {

    companion object {
        @JvmStatic
        fun checkNotNull(reference: Any?) {
            if (reference == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        /**
         * Starts null and is not assigned in this file.
         */
        @JvmField
        var instance: DispatchUtils? = null

        /**
         * Marker for a state that has not been set yet.
         */
        @JvmField
        val UNDEFINED_MARKER = d6.h_2(9, "UNDEFINED")

        /**
         * One instance created when the companion initialises, separate from instance.
         */
        @JvmField
        val DEFAULT = DispatchUtils()

        /**
         * The message comes first and the condition second; a false condition throws
         * IllegalArgumentException carrying message, which may be null.
         */
        @JvmStatic
        fun checkArgument(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun handleUncaught(context: CoroutineContext, exception: Throwable) {
            // A CoroutineExceptionHandler in the context is preferred; without one, or if the
            // handler throws, the exception goes to handleCoroutineExceptionImpl.
            try {
                val handler = context[CoroutineExceptionHandler]
                if (handler != null) {
                    handler.handleException(context, exception)
                    return
                }
            } catch (thr: Throwable) {
                // If the handler rethrew the same exception, it is reported as is; any other
                // failure becomes the cause of a new RuntimeException, which is passed with the
                // original to o_2.g and reported in its place.
                var reported = exception
                if (exception !== thr) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", thr)
                    o_2.g(wrapped, exception)
                    reported = wrapped
                }
                handleCoroutineExceptionImpl(context, reported)
                return
            }
            handleCoroutineExceptionImpl(context, exception)
        }

        /**
         * Returns true for every HTTP `method` except GET and HEAD.
         */
        @JvmStatic
        fun isNonIdempotent(method: String): Boolean {
            // The comparison is exact and case-sensitive, so "get" returns true while "GET"
            // returns false.
            return method != "GET" && method != "HEAD"
        }

        /**
         * Same as resumeWithDispatched with no cancellation callback, so a successful result is
         * stored as its bare value.
         */
        @JvmStatic
        fun <T> resumeDispatched(caller: Continuation<T>, result: Result<T>) {
            resumeWithDispatched(caller, result, null)
        }

        /**
         * Callers that are not a DispatchedContinuation are resumed directly. Otherwise the result
         * becomes a state: value plus callback as CompletedWithCancellation, the bare value, or
         * CompletedExceptionally for a failure.
         */
        @JvmStatic
        fun <T> resumeWithDispatched(
            caller: Continuation<T>,
            result: Result<T>,
            onCancellation: ((cause: Throwable) -> Unit)?
        ) {
            if (caller is DispatchedContinuation<*>) {
                @Suppress("UNCHECKED_CAST")
                val continuation = caller as DispatchedContinuation<T>
                val exception = result.exceptionOrNull()
                val state: Any? = if (exception == null) {
                    if (onCancellation != null) {
                        CompletedWithCancellation(result.getOrNull(), onCancellation)
                    } else {
                        result.getOrNull()
                    }
                } else {
                    CompletedExceptionally(exception)
                }
                val dispatcher = continuation.dispatcher
                continuation.context
                // When k0() is true, the state is stored with z set to 1 and the continuation is
                // handed to its dispatcher, which reads the state back later; otherwise it runs on
                // this thread.
                val needsDispatch = dispatcher.k0()
                var cancelled = true
                if (needsDispatch) {
                    continuation._state = state
                    continuation.z = 1
                    continuation.dispatcher.dispatch(continuation.context, continuation)
                } else {
                    // Each thread keeps one event loop in a thread-local; a BlockingEventLoop for
                    // the current thread is created on first use.
                    val threadLocal = ThreadLocalEventLoop.a
                    var eventLoop: EventLoop? = threadLocal.get()
                    if (eventLoop == null) {
                        eventLoop = BlockingEventLoop(Thread.currentThread())
                        threadLocal.set(eventLoop)
                    }
                    val useCount = eventLoop.z
                    // An unconfined loop is already running on this thread: queue instead of nesting.
                    if (useCount >= 4294967296L) {
                        continuation._state = state
                        continuation.z = 1
                        eventLoop.dispatchUnconfined(continuation)
                    } else {
                        // Raising z by 4294967296 before running inline means that a resume nested
                        // inside this run, starting from a non-negative count, reaches the
                        // threshold and queues instead.
                        eventLoop.z = 4294967296L + useCount
                        try {
                            // An inactive Job takes precedence over the result: the state is
                            // passed to cancelCompletedResult with the cancellation cause, and the
                            // continuation resumes with Result.failure of that cause.
                            val job = continuation.context[Job]
                            if (job != null && !job.isActive) {
                                val cause = job.getCancellationException()
                                continuation.cancelCompletedResult(state, cause)
                                continuation.resumeWith(Result.failure(cause))
                            } else {
                                cancelled = false
                            }
                            if (!cancelled) {
                                val delegate = continuation.continuation
                                val countOrElement = continuation.countOrElement
                                val delegateContext = delegate.context
                                // The delegate's thread context is switched using countOrElement
                                // for the call; when updateThreadContext returns
                                // NO_THREAD_ELEMENTS, no UndispatchedCoroutine is looked up.
                                val oldValue = updateThreadContext(delegateContext, countOrElement)
                                val undispatched: UndispatchedCoroutine<*>? = if (oldValue !== NO_THREAD_ELEMENTS) {
                                    delegate.updateUndispatchedCompletion(delegateContext, oldValue)
                                } else {
                                    null
                                }
                                try {
                                    continuation.continuation.resumeWith(result)
                                } finally {
                                    // The old context is restored unless an UndispatchedCoroutine
                                    // was found and its clearThreadContext() returns false.
                                    if (undispatched == null || undispatched.clearThreadContext()) {
                                        restoreThreadContext(delegateContext, oldValue)
                                    }
                                }
                            }
                            // Drains queued unconfined tasks, including ones queued by nested
                            // resumes during the call above.
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            // Any throwable from the inline run goes to handleFatalException; if
                            // that throws too, l0() is called before rethrowing, so each exit from
                            // this branch calls l0() once.
                            try {
                                continuation.handleFatalException(e, null)
                            } catch (e2: Throwable) {
                                eventLoop.l0()
                                throw e2
                            }
                        }
                        eventLoop.l0()
                    }
                }
            } else {
                caller.resumeWith(result)
            }
        }

        /**
         * Attribute ids in index order: 0 name, 1 id, 2 tag; code that reads results by index
         * depends on this order.
         */
        @JvmField
        val ATTRS_NAME_ID_TAG: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.id,
            android.R.attr.tag
        )

        /**
         * Same order without id: 0 name, 1 tag.
         */
        @JvmField
        val ATTRS_NAME_TAG: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.tag
        )

        /**
         * Continues only if mr.a.d() yields true and the global development_settings_enabled
         * setting is non-zero; then, if l80.c is false, it builds an update through
         * t0_2(context).b() and passes it to q0_2.j with a label.
         */
        @JvmStatic
        fun updateAdDebugLogging(context: Context) {
            val enabled = mr.a.d() as Boolean
            var developerMode = false
            // The cast throws ClassCastException if d() returns anything other than a Boolean.
            if (enabled) {
                try {
                    if (Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0) != 0) {
                        developerMode = true
                    }
                } catch (e: Exception) {
                    // A failed settings read is passed to m80.h and leaves developerMode false, so
                    // the method returns early.
                    m80.h("Fail to determine debug setting.", e)
                }
            }
            if (!developerMode) {
                return
            }
            // The flag is read inside synchronized on l80.b, so the read sees writes made under
            // that same lock.
            val loggingEnabled = synchronized(l80.b) { l80.c }
            if (!loggingEnabled) {
                val update: qz1 = t0_2(context).b()
                m80.f("Updating ad debug logging enablement.")
                q0_2.j(update, "AdDebugLogUpdater.updateEnablement")
            }
        }
    }

    override fun zza(): Any? {
        g1_2.a
        return da_2.y.zza().c()
    }

    /**
     * b ignores both arguments and a returns null for every entry.
     */
    override fun b(entry: k2.e_2, content: m2.g_2) {

    }

    override fun a(entry: k2.e_2): File? = null
}

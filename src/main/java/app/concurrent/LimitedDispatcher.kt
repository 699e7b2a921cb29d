/*
 * Runs tasks from a shared FIFO queue on at most parallelism workers, each worker being this
 * object dispatched onto delegate. dispatch enqueues a task and starts a worker if the count
 * allows; run drains the queue and hands back to delegate after every 16 tasks.
 */
package app.concurrent

import bc.CoroutineDispatcher
import bc.DefaultDelay
import bc.Delay
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Limits parallelism over some other dispatcher.
 * Tasks are dispatched in FIFO order.
 */
class LimitedDispatcher(
    val delegate: CoroutineDispatcher,
    val parallelism: Int
) : CoroutineDispatcher(), Runnable, Delay by (delegate as? Delay ?: DefaultDelay) {
    val queue = TaskQueue<Runnable>()
    val lock = Any()

    @Volatile
    private var runningWorkers = 0


    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.add(block)

        // The unlocked check is a fast exit; the count is checked again under the lock before
        // incrementing, so with parallelism 2 a third concurrent dispatch only enqueues.
        if (runningWorkers >= parallelism) return


        synchronized(lock) {
            if (runningWorkers >= parallelism) return
            runningWorkers++
        }
        delegate.dispatch(this, this)
    }

    override fun run() {
        var fairnessCounter = 0
        while (true) {
            val runtime: Runnable? = queue.removeFirstOrNull()
            if (runtime != null) {
                try {
                    runtime.run()
                } catch (e: Throwable) {
                    DispatchUtils.handleUncaught(EmptyCoroutineContext, e)
                }

                // After 16 tasks the thread is handed back to the underlying dispatcher so other work gets a turn.
                if (++fairnessCounter >= 16 && delegate.k0()) {
                    delegate.dispatch(this, this)
                    return
                }
            } else {
                // Decrement, then recheck under the lock: a task added after the empty poll, whose
                // dispatch saw a full count, is still picked up instead of being left in the
                // queue.
                synchronized(lock) {
                    --runningWorkers
                    if (queue.size == 0) {
                        return
                    }
                    ++runningWorkers
                }
                fairnessCounter = 0
            }
        }
    }
}

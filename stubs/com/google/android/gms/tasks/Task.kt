// Stand-in for Google Play services' Task: a result that continuations chain on (over CompletableFuture).
package com.google.android.gms.tasks

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

class Task<T> private constructor(private val future: CompletableFuture<T>) {
    /** Runs [continuation] on [executor] once this task finishes, whether or not it succeeded. */
    fun <R> continueWithTask(executor: Executor, continuation: (Task<T>) -> Task<R>): Task<R> =
        Task(future.handle { _, _ -> this }.thenComposeAsync({ continuation(it).future }, executor))

    /** Runs [continuation] with this task's result if it succeeded, on the finishing thread. */
    fun <R> onSuccessTask(continuation: (T) -> Task<R>): Task<R> =
        Task(future.thenCompose { continuation(it).future })

    /** Runs [continuation] with this task's result on [executor] if it succeeded. */
    fun <R> onSuccessTaskOn(executor: Executor, continuation: (T) -> Task<R>): Task<R> =
        Task(future.thenComposeAsync({ continuation(it).future }, executor))

    /** Calls [listener] on [executor] once this task finishes. */
    fun addOnCompleteListener(executor: Executor, listener: (Task<T>) -> Unit): Task<T> {
        future.whenCompleteAsync({ _, _ -> listener(this) }, executor)
        return this
    }

    companion object {
        fun <T> forResult(result: T): Task<T> = Task(CompletableFuture.completedFuture(result))
    }
}

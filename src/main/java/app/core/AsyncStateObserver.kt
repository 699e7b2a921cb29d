package app.core

import androidx.lifecycle.Observer
import app.state.AsyncState

/**
 * Hands a task's state to onSuccess or onError, then runs the optional third callback, which
 * marks that the task has finished either way.
 */
class AsyncStateObserver<V>(
    private val onSuccess: (V) -> Unit,
    private val onError: (Any?) -> Unit,
    private val third: (() -> Unit)?,
    // The task being observed, as LiveDataTask.observe passes it.
    task: LiveDataTask<V>,
) : Observer<AsyncState<V>> {

    override fun onChanged(state: AsyncState<V>) {
        when (state) {
            is AsyncState.Success -> onSuccess(state.data)
            is AsyncState.Error -> onError(state.e)
        }
        third?.invoke()
    }
}

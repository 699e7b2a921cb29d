/*
 * Runs suspend work in a given coroutine scope and reports results through a LiveData of
 * AsyncState: postValue publishes Success, an exception thrown by the block publishes Error with
 * it, and setEmpty publishes Error(null). Because autoCancel is true, each launch cancels the
 * previous job, so only the latest block keeps running. observe hands these states to an
 * AsyncStateObserver bound to a lifecycle owner.
 */
package app.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.state.AsyncState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

abstract class LiveDataTask<V>(val coroutineScope: CoroutineScope) {

    var job: Job? = null

    val liveData = MutableLiveData<AsyncState<V>>()

    val autoCancel: Boolean = true

    companion object {

        fun <V> setEmpty(task: LiveDataTask<V>) {
            // Empty is published as an Error carrying null, which sets it apart from failures
            // caught in launch that carry their exception.
            task.liveData.value = AsyncState.Error(null)
        }

    }

    fun launch(block: suspend () -> Unit) {
        if (autoCancel) {
            // Cancelling the old job means a late result from an earlier block cannot overwrite
            // the newer one.
            job?.cancel()
        }
        job = coroutineScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                // Cancellation ends the task without reporting an error.
            } catch (e: Exception) {
                e.printStackTrace()
                liveData.value = AsyncState.Error(e)
            }
        }
    }

    /**
     * Same as launch: runs a Start job in the task's scope.
     */
    fun start(block: suspend () -> Unit) = launch(block)

    fun setEmpty() = LiveDataTask.setEmpty(this)

    fun observe(lifecycleOwner: LifecycleOwner, onSuccess: (V) -> Unit, onError: (Any?) -> Unit, onEmpty: (() -> Unit)?) {
        liveData.observe(lifecycleOwner, AsyncStateObserver(onSuccess, onError, onEmpty, this))
    }

    fun postValue(data: V) {
        liveData.value = AsyncState.Success(data)
    }

}

package d

import android.content.Intent
import androidx.activity.ComponentActivity
import java.io.Serializable

/**
 * Contract between a caller and the activity it launches.
 *
 * @param I type of the input required to execute the contract.
 * @param O type of the direct output of the contract.
 */
abstract class ActivityResultContract<I, O> {

    /**
     * Creates the intent used to launch the contract.
     *
     * @param context the context of the caller
     * @param input   the input provided by the caller
     * @return an intent to be used to launch the contract
     */
    abstract fun createIntent(context: ComponentActivity, input: Any? /*I*/): Intent?

    /**
     * Returns a result that is known without launching the contract.
     *
     * @param context the context of the caller
     * @param input   the input provided by the caller
     * @return a synchronous result if available, otherwise null.
     */
    open fun getSynchronousResult(context: ComponentActivity,
               @Suppress("UNUSED_PARAMETER") input: Any? /*I*/
    ): SynchronousResult<*>? {
        // Null means no result is known up front, so the contract must be launched.
        return null
    }

    /**
     * Converts the returned data and result code to the output.
     *
     * @param intent     returned data
     * @param resultCode returned result code
     * @return parsed result
     */
    abstract fun parseResult(intent: Intent?, resultCode: Int): Any? /*O*/


    /**
     * Wraps a result that is available without launching the contract.
     *
     * @param <T> type of the result wrapped
     */
    class SynchronousResult<T>(value: Serializable) {
        // The cast to T is unchecked, so a value of the wrong type fails only where value is read as
        // T.
        @JvmField
        val value: T = value as T
    }
}

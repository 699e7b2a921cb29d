package app.state

/**
 * What a LiveDataTask reports: a value, or an error (an empty result is an Error holding null).
 */
sealed class AsyncState<out V> {

    data class Success<out V>(val data: V) : AsyncState<V>()

    data class Error(val e: Any?) : AsyncState<Nothing>()
}

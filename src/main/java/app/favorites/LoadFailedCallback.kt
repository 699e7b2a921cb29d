package app.favorites

import app.runtime.LambdaBase
import app.support.LoadEvents

/**
 * A single stateless instance. The argument is ignored and every call tells the user the load failed.
 */
internal object LoadFailedCallback : LambdaBase<Unit>(1), (Any?) -> Unit {
    override fun invoke(unused: Any?) {
        LoadEvents.signal()
    }
}

package favorites

import app.runtime.LambdaBase
import app.support.LoadEvents

/**
 * The star list failed to load: tells the user.
 */
internal object StarListErrorCallback : LambdaBase<Unit>(1), (Any?) -> Unit {
    override fun invoke(error: Any?) {
        LoadEvents.signal()
    }
}

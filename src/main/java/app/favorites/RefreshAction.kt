package app.favorites

import app.runtime.LambdaBase
import reload.ReloadHelper

/**
 * A single stateless instance. The argument is ignored and every call reloads.
 */
internal object RefreshAction : LambdaBase<Unit>(1), (Any?) -> Unit {
    override fun invoke(unused: Any?) {
        ReloadHelper.reload()
    }
}

package favorites

import androidx.fragment.app.FragmentActivity
import app.dialog.LoadingDialog
import app.runtime.LambdaBase

/**
 * Runs once a task has finished, either way: takes the loading dialog down.
 */
internal class LoadingDismissCallback(private val activity: FragmentActivity) : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke() {
        LoadingDialog.LoadingDialogs.dismiss(activity.supportFragmentManager)
    }
}

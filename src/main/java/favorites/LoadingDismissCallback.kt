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

// BigImageActivity's download, share and set-wallpaper tasks.
internal typealias SearchFetcherErrorCallback = LoadingDismissCallback
internal typealias RingtoneFetcherErrorCallback = LoadingDismissCallback
internal typealias RankingErrorCallback = LoadingDismissCallback

// PlayRingtoneActivity's set-sound and download tasks.
internal typealias StarLoaderLoadingCallback = LoadingDismissCallback
internal typealias RingtoneLoaderLoadingCallback = LoadingDismissCallback

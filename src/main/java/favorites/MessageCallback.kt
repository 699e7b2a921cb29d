package favorites

import android.widget.Toast
import app.core.ApplicationHolder
import app.runtime.LambdaBase
import com.dalrovan.kpopapp.R

/**
 * Tells the user how a task ended, with a short toast; the task's value is not needed.
 */
internal open class MessageCallback(private val message: Int) : LambdaBase<Unit>(1), (Any?) -> Unit {
    override fun invoke(result: Any?) {
        Toast.makeText(ApplicationHolder.getApplication(), message, Toast.LENGTH_SHORT).show()
    }
}

// BigImageActivity: adding or deleting a favourite failed.
internal object FetcherStartCallback : MessageCallback(R.string.viewer_favorite_failed)
internal object StarFetcherStartCallback : MessageCallback(R.string.viewer_favorite_failed)

// BigImageActivity: download, share and set-wallpaper results.
internal object SearchFetcherResultCallback : MessageCallback(R.string.viewer_saved)
internal object SearchFetcherStartCallback : MessageCallback(R.string.viewer_download_failed)
internal object RingtoneFetcherStartCallback : MessageCallback(R.string.viewer_share_failed)
internal object RankingResultCallback : MessageCallback(R.string.viewer_wallpaper_set)
internal object RankingStartCallback : MessageCallback(R.string.viewer_wallpaper_failed)

// PlayRingtoneActivity: set as ringtone / notification / alarm, and download.
internal object StarLoaderSuccessCallback : MessageCallback(R.string.viewer_sound_set)
internal object StarLoaderErrorCallback : MessageCallback(R.string.viewer_sound_failed)
internal object RingtoneLoaderSuccessCallback : MessageCallback(R.string.viewer_saved)
internal object RingtoneLoaderErrorCallback : MessageCallback(R.string.viewer_download_failed)

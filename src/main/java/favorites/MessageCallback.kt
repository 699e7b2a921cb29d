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
internal object FavoriteFailedCallback : MessageCallback(R.string.viewer_favorite_failed)

// BigImageActivity and PlayRingtoneActivity: download results.
internal object SavedCallback : MessageCallback(R.string.viewer_saved)
internal object DownloadFailedCallback : MessageCallback(R.string.viewer_download_failed)

// BigImageActivity: share and set-wallpaper results.
internal object ShareFailedCallback : MessageCallback(R.string.viewer_share_failed)
internal object WallpaperSetCallback : MessageCallback(R.string.viewer_wallpaper_set)
internal object WallpaperFailedCallback : MessageCallback(R.string.viewer_wallpaper_failed)

// PlayRingtoneActivity: set as ringtone / notification / alarm.
internal object SoundSetCallback : MessageCallback(R.string.viewer_sound_set)
internal object SoundFailedCallback : MessageCallback(R.string.viewer_sound_failed)

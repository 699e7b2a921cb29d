/*
 * Saves the image at a URL to the gallery off the calling dispatcher, then reports to its task. If
 * no Uri comes back, the task gets setEmpty; otherwise a null value is posted, which marks success
 * without carrying data.
 */
package app.task

import android.net.Uri
import app.core.LiveDataTask
import app.media.MediaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class DownloadImageTaskStart(private val imageTask : DownloadImageTask,private val url: String, continuation: Continuation<*>?) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // The save runs on the IO dispatcher so blocking work stays off the caller's thread; only
        // its Uri result comes back.
        val loadImageTask: Uri? = withContext(Dispatchers.IO) {
            val uri: Uri? = MediaUtils.saveImageToGallery(url)
            uri
        }
        when {
            loadImageTask == null -> {
                LiveDataTask.setEmpty(imageTask)
                return
            }
            else -> imageTask.postValue(null)
        }
    }
}

/*
 * Saves the image at path to the gallery on the IO dispatcher. It posts the returned Uri to the
 * task, or calls setEmpty when no Uri comes back.
 */
package app.task

import app.media.MediaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class ShareImageStartJob(
  private val task: ShareImageTask,
  private val path: String,
  continuation: Continuation<*>?,
) : suspend () -> Unit {
  override suspend fun invoke() = start()

  suspend fun start() {
    val uri = withContext(Dispatchers.IO) {
      MediaUtils.saveImageToGallery(path)
    }
    if (uri == null) {
      task.setEmpty()
      return
    }
    task.postValue(uri)
  }
}

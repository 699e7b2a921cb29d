/*
 * Downloads an image from a path and installs it as the wallpaper through the task's
 * WallpaperManager. On success it posts null to the task; it calls setEmpty when the download
 * yields no file or the install reports a result of zero or less. Both the download and the
 * decode-and-install run on the IO dispatcher, and the second step needs the downloaded file.
 */
package app.task

import android.app.WallpaperManager
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Build
import app.media.MediaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileInputStream
import kotlin.coroutines.Continuation

internal class SetWallpaperStartJob(
  private val task: SetWallpaperTask,
  private val path: String?,
  private val mode: Int,
  continuation: Continuation<*>?,
) : suspend () -> Unit {
  override suspend fun invoke() = start()

  suspend fun start() {
    val file = withContext(Dispatchers.IO) {
      MediaUtils.downloadToFile(path)
    }
    if (file == null) {
      task.setEmpty()
      return
    }
    val res = withContext(Dispatchers.IO) {
      FileInputStream(file).use { stream ->
        val size = if (file == null) {
          intArrayOf(0, 0)
        } else {
          val opt = BitmapFactory.Options()
          // A bounds-only decode reads width and height without loading pixels. For example, a
          // 1080x1920 image gives the crop Rect(0, 0, 1080, 1920), which covers the whole image.
          opt.inJustDecodeBounds = true
          BitmapFactory.decodeFile(file.absolutePath, opt)
          intArrayOf(opt.outWidth, opt.outHeight)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          // 2: lock screen only, 3: home and lock screen, otherwise home screen only
          val flag = when (mode) {
            2 -> WallpaperManager.FLAG_LOCK
            3 -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
            else -> WallpaperManager.FLAG_SYSTEM
          }
          WallpaperStreams.setStreamWithCrop(
            task.manager, stream, Rect(0, 0, size[0], size[1]), flag
          )
        } else {
          task.manager.setStream(stream)
          // This branch yields no result from setStream, so the literal 1 makes the check below
          // treat it as success.
          1
        }
      }
    }
    if (res <= 0) {
      task.setEmpty()
      return
    }
    task.postValue(null)
  }
}

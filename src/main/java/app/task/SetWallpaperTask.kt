/*
 * Task that holds the WallpaperManager, taken from the application context, which
 * SetWallpaperStartJob uses.
 */
package app.task

import android.app.WallpaperManager
import app.core.LiveDataTask
import com.dalrovan.kpopapp.MyApp
import kotlinx.coroutines.CoroutineScope

class SetWallpaperTask(
  scope: CoroutineScope,
) : LiveDataTask<Any?>(scope) {

  val manager: WallpaperManager

  init {
    val app = MyApp.context
    manager = WallpaperManager.getInstance(app)
  }
}

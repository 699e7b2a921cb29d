/*
 * Loads one star's wallpaper list for a tab from a bundled JSON asset, shuffles it and posts the
 * result to the task as Wallpaper objects.
 */
package app.task

import data.Wallpaper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalrovan.kpopapp.MyApp
import com.dalrovan.kpopapp.model.Star
import com.dalrovan.kpopapp.model.StarTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class WallpaperListStartJob(
  private val task: WallpaperListTask,
  private val star: Star,
  private val tab: StarTab,
  continuation: Continuation<*>?,
) : suspend () -> Unit {
  override suspend fun invoke() = start()

  suspend fun start() {
    val list = withContext(Dispatchers.IO) {
      val app = MyApp.context
      // Reads a JSON array of strings from wallpaper-main/<star.dir>/<tab.fileName>. When Gson
      // returns null, as it does for blank text, an empty list is used instead.
      val data = app.assets.open("wallpaper-main/${star.dir}/${tab.fileName}")
        .bufferedReader().use { it.readText() }
        .trim()
        .let { Gson().fromJson<ArrayList<String>>(it, object : TypeToken<ArrayList<String>>() {}.type) }
        ?: arrayListOf()
      if (data.isNotEmpty()) {
        data.shuffle()
      }
      // Each string becomes a Wallpaper with zeroed numeric fields and the star's name. For
      // example, an array of two entries gives two Wallpapers in random order.
      data.map {
        Wallpaper(0, 0L, it, star.name)
      }
    }
    task.postValue(list)
  }
}

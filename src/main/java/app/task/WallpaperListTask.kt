/*
 * Task carrying the shuffled Wallpaper list that WallpaperListStartJob posts.
 */
package app.task

import app.core.LiveDataTask
import data.Wallpaper
import kotlinx.coroutines.CoroutineScope

class WallpaperListTask(
  scope: CoroutineScope,
) : LiveDataTask<List<Wallpaper>>(scope)

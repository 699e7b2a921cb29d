package app.task

import app.core.LiveDataTask
import app.model.Wallpaper
import kotlinx.coroutines.CoroutineScope

/**
 * Posts one star's wallpapers for a tab, in shuffled order.
 */
internal class WallpaperListTask(
  scope: CoroutineScope,
) : LiveDataTask<List<Wallpaper>>(scope)

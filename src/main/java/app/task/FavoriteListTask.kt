package app.task

import app.core.LiveDataTask
import data.Wallpaper
import kotlinx.coroutines.CoroutineScope

/**
 * Posts all saved wallpapers, the most recently saved first.
 */
class FavoriteListTask(scope: CoroutineScope) : LiveDataTask<List<Wallpaper>>(scope)

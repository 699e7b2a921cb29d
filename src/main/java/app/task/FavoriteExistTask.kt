package app.task

import app.core.LiveDataTask
import kotlinx.coroutines.CoroutineScope

/**
 * Posts whether a wallpaper url is saved as a favourite.
 */
class FavoriteExistTask(scope: CoroutineScope) : LiveDataTask<Boolean>(scope)

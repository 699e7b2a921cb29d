package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.Wallpaper
import app.task.DownloadImageTask
import app.task.FavoriteAddTask
import app.task.FavoriteDeleteTask
import app.task.FavoriteExistTask
import app.task.SetWallpaperTask
import app.task.ShareImageTask

/**
 * Each task receives viewModelScope, which is cancelled when this ViewModel is cleared.
 */
class BigImageViewModel : ViewModel() {
    @JvmField val favoriteAddTask = FavoriteAddTask(viewModelScope)
    @JvmField val favoriteDeleteTask = FavoriteDeleteTask(viewModelScope)
    @JvmField val favoriteExistTask = FavoriteExistTask(viewModelScope)
    @JvmField val downloadImageTask = DownloadImageTask(viewModelScope)
    @JvmField val shareImageTask = ShareImageTask(viewModelScope)
    @JvmField val setWallpaperTask = SetWallpaperTask(viewModelScope)

    /**
     * The wallpaper shown by BigImageActivity; null until assigned. isFavorite starts false.
     */
    @JvmField var wallpaper: Wallpaper? = null

    /**
     * Whether the shown wallpaper is saved as a favourite.
     */
    @JvmField var isFavorite: Boolean = false
}

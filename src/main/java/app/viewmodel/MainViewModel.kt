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
class MainViewModel : ViewModel() {
    @JvmField val fetcher = FavoriteAddTask(viewModelScope)
    @JvmField val starFetcher = FavoriteDeleteTask(viewModelScope)
    @JvmField val tabFetcher = FavoriteExistTask(viewModelScope)
    @JvmField val searchFetcher = DownloadImageTask(viewModelScope)
    @JvmField val ringtoneFetcher = ShareImageTask(viewModelScope)
    @JvmField val ranking = SetWallpaperTask(viewModelScope)

    /**
     * repository stays null until assigned; loaded starts false.
     */
    @JvmField var repository: Wallpaper? = null

    /**
     * The wallpaper shown by BigImageActivity; the same value as repository.
     */
    var wallpaper: Wallpaper?
        get() = repository
        set(value) {
            repository = value
        }

    /**
     * Whether the shown wallpaper is saved as a favourite.
     */
    @JvmField var loaded: Boolean = false
}

package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.Wallpaper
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
    val fetcher = FavoriteAddTask(viewModelScope)
    val starFetcher = FavoriteDeleteTask(viewModelScope)
    val tabFetcher = FavoriteExistTask(viewModelScope)
    val searchFetcher = DownloadImageTask(viewModelScope)
    val ringtoneFetcher = ShareImageTask(viewModelScope)
    val ranking = SetWallpaperTask(viewModelScope)

    /**
     * repository stays null until assigned; loaded starts false.
     */
    var repository: Wallpaper? = null

    var loaded: Boolean = false
}

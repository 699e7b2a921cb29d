package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.task.WallpaperListTask
import com.dalrovan.kpopapp.model.StarTab

class WallpaperTabViewModel : ViewModel() {
    val wallpaperListTask = WallpaperListTask(viewModelScope)
    /**
     * Null until assigned, and when the fragment got no tab.
     */
    var starTab: StarTab? = null
}

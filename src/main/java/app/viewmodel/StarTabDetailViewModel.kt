package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.task.WallpaperListTask
import com.dalrovan.kpopapp.model.StarTab

class StarTabDetailViewModel : ViewModel() {
    val starTabDetailLoader = WallpaperListTask(viewModelScope)
    /**
     * Reading starTab before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var starTab: StarTab
}

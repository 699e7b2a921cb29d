package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.task.RingtoneListTask
import com.dalrovan.kpopapp.model.StarTab

class StarTabViewModel : ViewModel() {
    val starTabLoader = RingtoneListTask(viewModelScope)
    /**
     * Reading starTab before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var starTab: StarTab

}

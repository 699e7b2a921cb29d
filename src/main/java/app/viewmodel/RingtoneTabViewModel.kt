package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.task.RingtoneListTask
import com.dalrovan.kpopapp.model.StarTab

class RingtoneTabViewModel : ViewModel() {
    val ringtoneListTask = RingtoneListTask(viewModelScope)
    /**
     * Null until assigned, and when the fragment got no tab.
     */
    var starTab: StarTab? = null

}

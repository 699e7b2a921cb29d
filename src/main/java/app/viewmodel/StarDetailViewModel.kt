package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.task.DownloadRingtoneTask
import app.task.SetRingtoneTask
import com.dalrovan.kpopapp.model.Ringtone
import com.dalrovan.kpopapp.model.Star

class StarDetailViewModel : ViewModel() {
    val starLoader = SetRingtoneTask(viewModelScope)
    /**
     * star and ringtone are lateinit, so reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var star: Star

    val ringtoneLoader = DownloadRingtoneTask(viewModelScope)
    lateinit var ringtone: Ringtone
}

package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.task.DownloadRingtoneTask
import app.task.SetRingtoneTask
import com.dalrovan.kpopapp.model.Ringtone
import com.dalrovan.kpopapp.model.Star

class StarDetailViewModel : ViewModel() {
    @JvmField val setRingtoneTask = SetRingtoneTask(viewModelScope)
    /**
     * star and ringtone stay null until assigned, and are null when the screen got none.
     */
    @JvmField var star: Star? = null

    @JvmField val downloadRingtoneTask = DownloadRingtoneTask(viewModelScope)
    @JvmField var ringtone: Ringtone? = null
}

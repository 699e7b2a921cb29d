package app.task

import android.media.RingtoneManager
import android.provider.MediaStore
import com.dalrovan.kpopapp.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class SetRingtoneStartCoroutine(private val task: SetRingtoneTask,
                                private val type: Int,
                                private val url: String?,
                                private val fileName: String,
                                continuation: Continuation<*>?) : suspend () -> Unit {
    /**
     * Downloads and publishes the sound as DownloadRingtoneTaskStart does, flagged as the kind of
     * sound for type (RingtoneManager's 1 ringtone, 2 notification, 4 alarm), then makes it the
     * default for that type. A null url or a failed download marks the task empty; success posts
     * null.
     */
    override suspend operator fun invoke() {
        val kind = when (type) {
            RingtoneManager.TYPE_NOTIFICATION -> MediaStore.Audio.Media.IS_NOTIFICATION
            RingtoneManager.TYPE_ALARM -> MediaStore.Audio.Media.IS_ALARM
            else -> MediaStore.Audio.Media.IS_RINGTONE
        }
        val uri = url?.let { DownloadRingtoneTaskStart(task, it, fileName, null).save(kind) }
        if (uri == null) {
            task.setEmpty()
            return
        }
        withContext(Dispatchers.IO) {
            RingtoneManager.setActualDefaultRingtoneUri(MyApp.getApp(), type, uri)
        }
        task.postValue(null)
    }
}

package app.permission

import app.dialog.LoadingDialog
import app.runtime.LambdaBase
import app.task.DownloadRingtoneTaskStart
import com.dalrovan.kpopapp.activity.PlayRingtoneActivity

/**
 * Ringtone download, once the storage permission is answered: when granted, shows the loading
 * dialog and downloads the ringtone under [fileName].
 */
internal class WriteStoragePermissionCallback(
    private val activity: PlayRingtoneActivity,
    private val fileName: String,
) : LambdaBase<Unit>(1), (Boolean?) -> Unit {
    override fun invoke(granted: Boolean?) {
        if (granted != true) return
        val task = activity.model.downloadRingtoneTask
        activity.model.ringtone?.playUrl?.let {
            LoadingDialog.LoadingDialogs.show(activity.supportFragmentManager)
            task.launch(DownloadRingtoneTaskStart(task, it, fileName, null))
        }
    }
}

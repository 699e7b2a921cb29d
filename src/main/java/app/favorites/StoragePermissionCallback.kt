package app.favorites

import app.dialog.LoadingDialog
import app.runtime.LambdaBase
import app.task.DownloadImageTaskStart
import com.dalrovan.kpopapp.activity.BigImageActivity

/**
 * Download, once storage may be written: shows the loading dialog and saves the wallpaper to the
 * gallery.
 */
internal class StoragePermissionCallback(private val activity: BigImageActivity) : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke() {
        val task = activity.model.downloadImageTask
        activity.model.wallpaper?.url?.let {
            LoadingDialog.LoadingDialogs.show(activity.supportFragmentManager)
            task.launch(DownloadImageTaskStart(task, it, null))
        }
    }
}

package clicks

import android.view.View
import app.dialog.LoadingDialog
import app.task.ShareImageStartJob
import com.dalrovan.kpopapp.activity.BigImageActivity

/**
 * Share button (action 1 of the viewer's buttons): once storage may be written, shows the loading
 * dialog and saves the wallpaper; the share sheet opens from the task's result.
 */
class ShareClickListener(val action: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = target as BigImageActivity
        activity.requestStoragePermission {
            val task = activity.model.shareImageTask
            activity.model.wallpaper?.url?.let {
                LoadingDialog.LoadingDialogs.show(activity.supportFragmentManager)
                task.launch(ShareImageStartJob(task, it, null))
            }
        }
    }
}

package favorites

import android.content.Intent
import android.net.Uri
import app.runtime.LambdaBase
import com.dalrovan.kpopapp.R
import com.dalrovan.kpopapp.activity.BigImageActivity

/**
 * The image was saved for sharing: opens the share sheet with its Uri.
 */
internal class ShareImageCallback(private val activity: BigImageActivity) : LambdaBase<Unit>(1), (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)))
    }
}

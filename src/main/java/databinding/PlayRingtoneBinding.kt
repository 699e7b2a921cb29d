package databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView

/**
 * Hand-written view binding of R.layout.activity_play_ringtone, built by PlayRingtoneActivity.
 */
class PlayRingtoneBinding(
    root: ConstraintLayout,
    val ivBack: ImageView,
    val playerView: PlayerView,
    val tvDownload: TextView,
    val tvSetAlarm: TextView,
    val tvSetNotification: TextView,
    val tvSetRingtone: TextView,
    val tvTitle: TextView,
)

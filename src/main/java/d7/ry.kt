package d7

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * View binding of R.layout.item_ringtone (the name RingtoneViewHolder uses): album icon and title.
 */
class ry(
    val root: ConstraintLayout,
    val album: ImageView,
    val title: TextView
)

package databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Views of R.layout.item_ringtone: the album icon and the title.
 */
class RingtoneItemBinding(
    val root: ConstraintLayout,
    val album: ImageView,
    val title: TextView
)

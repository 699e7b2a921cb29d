package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Views of R.layout.item_star: the name box, the cover image and the name.
 */
class StarItemBinding(
    val root: ConstraintLayout,
    val boxName: View,
    val cover: ImageView,
    val name: TextView
)

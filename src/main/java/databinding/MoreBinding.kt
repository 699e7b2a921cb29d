package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Hand-written view binding of R.layout.activity_more, built by MoreActivity.
 */
class MoreBinding(
    root: ConstraintLayout,
    val adContainer: FrameLayout,
    divider: View,
    val ivBack: ImageView,
    val tvFavorite: TextView,
    val tvPrivacy: TextView,
    val tvVersion: TextView,
)

package databinding

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Views of R.layout.activity_main, looked up by MainActivity.
 */
class MainBinding(
    val root: ConstraintLayout,
    val ivMore: ImageView,
    val rv: RecyclerView
)

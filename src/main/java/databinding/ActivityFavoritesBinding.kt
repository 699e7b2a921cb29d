package databinding

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Hand-written view binding of R.layout.activity_favorites, built by FavoritesActivity.
 */
class ActivityFavoritesBinding(
    val root: ConstraintLayout,
    val clEmpty: ConstraintLayout,
    val ivBack: ImageView,
    val rv: RecyclerView,
)

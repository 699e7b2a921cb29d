package databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Views of R.layout.item_wallpaper: the image and its title.
 */
class WallpaperItemBinding(
    val root: ConstraintLayout,
    val image: ImageView,
    val title: TextView
)

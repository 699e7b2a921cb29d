package binding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Hand-written view binding of R.layout.dialog_set_as_wallpaper, built by SetWallpaperDialog.
 */
class WallpaperDialogBinding(
    root: ConstraintLayout,
    val tvSetBoth: TextView,
    val tvSetHome: TextView,
    val tvSetLock: TextView,
)

package databinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.piasy.biv.view.BigImageView

/**
 * Hand-written view binding of R.layout.activity_big_image, built by BigImageActivity.
 */
class ActivityBigImageBinding(
    val root: ConstraintLayout,
    val boxBottom: View,
    val clDownload: ConstraintLayout,
    @JvmField val clFavorite: ConstraintLayout,
    val clSetAs: ConstraintLayout,
    val clShare: ConstraintLayout,
    flow: Flow,
    val iv: BigImageView,
    val ivBack: ImageView,
    val ivFavorite: ImageView,
)

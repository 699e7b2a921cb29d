/*
 * Inflates the star screen layout and gathers its back icon, title, pager and tab strip into one
 * holder, so callers get all four views from a single lookup pass.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dalrovan.kpopapp.R
import com.google.android.material.tabs.TabLayout

/**
 * Views of R.layout.activity_star. A missing view makes inflate throw.
 */
class StarBinding(
    val root: View,
    val ivBack: ImageView,
    val tvTitle: TextView,
    val pager: ViewPager2,
    val tabLayout: TabLayout
) {
    companion object {
        fun inflate(inflater: LayoutInflater): StarBinding {
            // Inflated with no parent and not attached, so the caller must set root as its content
            // view itself.
            val root = inflater.inflate(R.layout.activity_star, null, false)
            // Each view is required; a missing id makes the !! throw during inflate, not on later
            // use.
            return StarBinding(
                root,
                root.findViewById<ImageView>(R.id.iv_back)!!,
                root.findViewById<TextView>(R.id.tv_title)!!,
                root.findViewById<ViewPager2>(R.id.pager)!!,
                root.findViewById<TabLayout>(R.id.tab_layout)!!
            )
        }
    }
}

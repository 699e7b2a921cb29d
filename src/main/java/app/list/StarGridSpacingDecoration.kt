/*
 * Gives star grid cells a top gap and no bottom gap, and sets their side insets by column.
 */
package app.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.DimensionUtils

class StarGridSpacingDecoration : RecyclerView.ItemDecoration() {

    private val innerSpacing = DimensionUtils.dpToPx(2.0f)
    private val verticalSpacing = DimensionUtils.dpToPx(4.0f)
    private val edgeSpacing = DimensionUtils.dpToPx(4.0f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as GridLayoutManager.LayoutParams
        params.spanSize
        when (params.spanIndex) {
            // For example, the first column gets 4dp on the outer edge and 2dp inward, and the
            // second column the reverse, so all three vertical gaps come to 4dp.
            0 -> outRect.set(edgeSpacing, verticalSpacing, innerSpacing, 0)
            1 -> outRect.set(innerSpacing, verticalSpacing, edgeSpacing, 0)
        }
    }
}

/*
 * Spaces the cells of a two-column grid: each cell gets a top gap and no bottom gap, and its
 * horizontal insets depend on its column.
 */
package app.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.DimensionUtils

class GridSpacingDecoration : RecyclerView.ItemDecoration() {

    private val edgeSpacing = DimensionUtils.dpToPx(4.0f)
    private val innerSpacing = DimensionUtils.dpToPx(2.0f)
    private val verticalSpacing = DimensionUtils.dpToPx(4.0f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as GridLayoutManager.LayoutParams
        params.spanSize
        when (params.spanIndex) {
            // The left column gets 4dp outside and 2dp inside; the right column mirrors that. The
            // 2dp + 2dp between columns matches the 4dp outer edges, and other span indexes leave
            // outRect unset.
            0 -> outRect.set(edgeSpacing, verticalSpacing, innerSpacing, 0)
            1 -> outRect.set(innerSpacing, verticalSpacing, edgeSpacing, 0)
        }
    }
}

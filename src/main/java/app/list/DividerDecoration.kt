/*
 * Draws thin divider lines between RecyclerView rows. getItemOffsets first reserves a gap above
 * every row except the first, and onDraw then paints into exactly that gap, so both methods must
 * skip the same rows.
 */
package app.list

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.dalrovan.kpopapp.R
import util.DimensionUtils

class DividerDecoration : RecyclerView.ItemDecoration() {

    private val dividerPaint = Paint().apply {
        color = androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.divider)
    }
    private val dividerHeight = DimensionUtils.dpToPx(0.5f)
    private val sideInset = DimensionUtils.dpToPx(16.0f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        // Layout position 0 gets no gap, so no line appears above the first row.
        if (params.viewLayoutPosition != 0) {
            outRect.set(0, dividerHeight, 0, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (params.viewLayoutPosition != 0) {
                // The rectangle runs from sideInset to sideInset short of the child's right edge,
                // and from dividerHeight above the child's top down to that top, filling the
                // reserved offset.
                canvas.drawRect(
                    sideInset.toFloat(),
                    (child.top - dividerHeight).toFloat(),
                    (child.right - sideInset).toFloat(),
                    child.top.toFloat(),
                    dividerPaint
                )
            }
        }
    }
}

/*
 * Spaces the cells of a grid-style RecyclerView so that every gap between neighbouring cells adds
 * up to one itemSpacing. The grid's orientation is read from the layout manager on each call. The
 * cross-axis spacing is split between the two cells that share a gap. Only cells after the first
 * row (or the first column, when horizontal) get spacing on their leading edge.
 */
package com.syrizo.merchandising.widgets.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.global.util.Utils

class GridItemDecoration(
    private val spanCount: Int,
    private val itemMargin: Int = 12,
    private val sideMargin: Int = 16,
    private val edgeEnabled: Boolean = true
) :
    RecyclerView.ItemDecoration() {
    /**
     * itemMargin is passed through Utils.dpToPx once, at construction.
     */
    private val itemSpacing = Utils.dpToPx(itemMargin)
    /**
     * Keeps the orientation from the last GridLayoutManager seen, and stays VERTICAL if the
     * manager is of another type.
     */
    private var orientation = GridLayoutManager.VERTICAL
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        val manager = parent.layoutManager
        if (manager is GridLayoutManager) {
            orientation = manager.orientation
        }
        if (orientation == GridLayoutManager.VERTICAL) {
            // Example with spanCount 3 and itemSpacing 36: column 0 gets left 0 and right 24,
            // column 1 gets 12 and 12, and column 2 gets 24 and 0. So each inner gap is 24+12 or
            // 12+24, which is 36, and the outer edges get 0.
            val column = itemPosition % spanCount
            outRect.left = column * itemSpacing / spanCount
            outRect.right = itemSpacing - (column + 1) * itemSpacing / spanCount
            // Positions below spanCount are in the first row, so they get no top space.
            if (itemPosition >= spanCount) {
                outRect.top = itemSpacing
            }
        } else {
            // In a horizontal grid, items fill each column top to bottom, so position modulo
            // spanCount gives the row.
            val row = itemPosition % spanCount
            outRect.top = row * itemSpacing / spanCount
            outRect.bottom = itemSpacing - (row + 1) * itemSpacing / spanCount
            if (itemPosition > spanCount - 1) {
                outRect.left = itemSpacing
            }
        }
    }
}

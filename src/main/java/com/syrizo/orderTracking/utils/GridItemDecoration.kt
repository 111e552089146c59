/*
 * Spaces grid cells evenly across spanCount columns and, on every offset pass, also pads the
 * RecyclerView itself with side and bottom margins.
 */
package com.syrizo.orderTracking.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.global.util.Utils

class GridItemDecoration(
    private val spanCount: Int,
    private val includeVerticalPadding: Boolean,
    private val verticalPadding: Int,
    private val itemMargin: Int,
    private val sideMargin: Int
) : RecyclerView.ItemDecoration() {

    private var spacing = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Falls back to the layout position while the adapter position is unknown; the modulo
        // turns the position into a column index.
        val position: Int = parent.getChildAdapterPosition(view)
            .let { if (it == RecyclerView.NO_POSITION) parent.getChildLayoutPosition(view) else it } % spanCount
        spacing = Utils.dpToPx(itemMargin)
        // Reapplied for each item: side margins left and right, 25 dp at the bottom, with clipping
        // off so items scroll through the padding.
        parent.setPadding(
            Utils.dpToPx(sideMargin),
            0,
            Utils.dpToPx(sideMargin),
            Utils.dpToPx(25)
        )
        parent.clipToPadding = false
        // Splits spacing so every cell gives up the same width: with spacing 12 and 3 columns,
        // column 0 gets left 0 and right 8, column 1 gets 4 and 4, and column 2 gets 8 and 0.
        outRect.left = position * spacing / spanCount
        outRect.right = spacing - (position + 1) * spacing / spanCount
        if (includeVerticalPadding) {
            outRect.top = Utils.dpToPx(verticalPadding)
            outRect.bottom = Utils.dpToPx(verticalPadding)
        }
    }
}

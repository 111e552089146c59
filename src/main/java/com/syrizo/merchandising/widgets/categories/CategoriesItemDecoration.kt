/*
 * Lays out category grid cells by giving each item horizontal offsets that share one column gap
 * evenly, plus 8dp vertical spacing. It also sets the parent's side padding. Offsets depend on the
 * item's column, taken from its adapter position modulo spanCount.
 */
package com.syrizo.merchandising.widgets.categories

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.global.util.Utils

class CategoriesItemDecoration(
    var spanCount: Int, private val includeVerticalPadding: Boolean, val itemMargin: Int, val sideMargin:Int
) : RecyclerView.ItemDecoration() {
    private var spacing: Int = 0
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount
        spacing= Utils.dpToPx(itemMargin)
        // The side padding is reapplied on every offset pass. Turning clipToPadding off lets items
        // scroll through the padded edges.
        parent.setPadding(Utils.dpToPx(sideMargin), 0, Utils.dpToPx(sideMargin),0)
        parent.clipToPadding=false
        // With spacing 30px and spanCount 4, integer math gives column 0 left 0 and right 23, and
        // column 1 left 7 and right 15. Column 3 gets left 22 and right 0. Every adjacent pair of
        // offsets adds up to 30.
        outRect.left = spacing * column / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        //To Add margin above and below each item
        if (includeVerticalPadding) {
            outRect.top = Utils.dpToPx(8)
            outRect.bottom = Utils.dpToPx(8)
        } else {
            outRect.bottom = Utils.dpToPx(8)
        }
    }

}

package com.syrizo.merchandising.adapter.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.global.util.Utils

/**
 * Spacing for a horizontal row of cards: gapDp between cards, and edgeDp before the first card
 * and after the last one.
 */
open class HorizontalSpacingItemDecoration(private val edgeDp: Int, private val gapDp: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = Utils.dpToPx(if (position == 0) edgeDp else gapDp / 2)
        outRect.right = Utils.dpToPx(if (position == last) edgeDp else gapDp / 2)
    }
}

/**
 * Spacing for a vertical list: gapDp below every item but the last, which gets bottomDp.
 */
open class VerticalSpacingItemDecoration(private val gapDp: Int, private val bottomDp: Int = gapDp) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.bottom = Utils.dpToPx(if (position == last) bottomDp else gapDp)
    }
}

/*
 * Limits a fling on a linear list so the snap target moves no farther than the items already on
 * screen. It asks LinearSnapHelper for the currently snapped view, then picks the last visible
 * position when velocityX is above 400, the first visible position when it is below -400, and
 * otherwise keeps the current position.
 */
package com.syrizo.productDetails.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SnapHelperOneByOne : LinearSnapHelper() {
    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int
    ): Int {
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }
        val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

        // Precondition: the list must use a LinearLayoutManager for this cast to succeed.
        val linearLayoutManager = layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastItemPosition = linearLayoutManager.findLastVisibleItemPosition()
        val currentPosition = layoutManager.getPosition(currentView)

        // Above the threshold snap to the last visible item, below its negative to the first one
        var targetPos = currentPosition
        // With positions 3 to 5 visible and 3 snapped, velocityX 900 gives 5, -900 gives 3, and
        // 200 keeps 3.
        if (velocityX > 400) targetPos = lastItemPosition
        else if (velocityX < -400) targetPos = firstVisibleItemPosition

        // A -1 from the visible-item queries is returned as NO_POSITION.
        return if (targetPos != -1) targetPos else RecyclerView.NO_POSITION
    }
}

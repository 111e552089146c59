/*
 * Advances a ViewPager2 one page with smooth scrolling, wraps from the last page back to the
 * first, and reschedules itself on the view holder's auto-scroll handler.
 */
package com.syrizo.productsdiscovery.presentation.rmpdp

import androidx.viewpager2.widget.ViewPager2
import com.syrizo.productsdiscovery.utils.ListingConstants

class AutoScrollRunnable(
    private val viewPager: ViewPager2,
    private val totalCount: Int,
    private val vh: PdpRMProductInfoVH
) : Runnable {
    override fun run() {
        try {
            val currentItemPos = viewPager.currentItem
            // This is the last index. With totalCount 4 it is 3, so page 3 goes back to 0.
            val itemCount = totalCount - 1

            if (currentItemPos == itemCount) viewPager.setCurrentItem(0, true)
            else viewPager.setCurrentItem(currentItemPos + 1, true)

        } finally {
            vh.mAutoScrollHandler.postDelayed(this, ListingConstants.IMAGE_SCROLLING_TIME * 1000L)
        }
    }
}

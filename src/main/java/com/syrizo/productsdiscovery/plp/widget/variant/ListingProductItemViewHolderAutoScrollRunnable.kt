/*
 * Advances a ViewPager2 by one page per tick and wraps from the last media item back to the first.
 * After each tick it reposts itself on the holder's mAutoScrollHandler, IMAGE_SCROLLING_TIME
 * seconds later.
 */
package com.syrizo.productsdiscovery.plp.widget.variant

import androidx.viewpager2.widget.ViewPager2
import com.syrizo.productsdiscovery.utils.ListingConstants

class ListingProductItemViewHolderAutoScrollRunnable(
    val viewPager: ViewPager2,
    val holder: ListingProductItemViewHolder,
) : Runnable {
    override fun run() {
        // The finally block reposts even when paging throws, so an error does not end the loop;
        // stopping needs this callback removed from the handler.
        try {
            val currentItem = viewPager.currentItem
            // With 3 media items, page 2 wraps to 0, while pages 0 and 1 move forward one.
            if (currentItem == holder.viewpageMediaData.size - 1) {
                viewPager.setCurrentItem(0, true)
            } else {
                viewPager.setCurrentItem(currentItem + 1, true)
            }
        } finally {
            // run again
            holder.mAutoScrollHandler.postDelayed(this, (ListingConstants.IMAGE_SCROLLING_TIME * 1000).toLong())
        }
    }
}

package com.syrizo.productsdiscovery.utils

import android.os.Handler
import android.view.View

/**
 * Pauses an image auto-scroll loop while its pager is off the window (its list scrolled away or
 * its screen closed) and goes on, one interval later, when it is back. sliderRunnable is read at
 * each change, as the holder replaces its runnable on every bind.
 */
class AutoScrollWindowListener(
    private val autoScrollHandler: Handler,
    private val sliderRunnable: () -> Runnable?
) : View.OnAttachStateChangeListener {
    override fun onViewDetachedFromWindow(v: View) {
        sliderRunnable()?.let { autoScrollHandler.removeCallbacks(it) }
    }

    override fun onViewAttachedToWindow(v: View) {
        sliderRunnable()?.let {
            autoScrollHandler.removeCallbacks(it)
            autoScrollHandler.postDelayed(it, ListingConstants.IMAGE_SCROLLING_TIME * 1000L)
        }
    }
}

/*
 * Pager that will not turn the page when a drag starts on a view tagged "no_scroll".
 */
package com.syrizo.catalog.activity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class CategoryViewPager : ViewPager {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    // Views tagged "no_scroll" keep horizontal drags from paging
    override fun canScroll(v: View?, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        val tag = v?.getTag()
        if (tag != null && tag.equals("no_scroll")) {
            // Reporting that the child can scroll makes ViewPager hand the drag to that view
            // instead of paging.
            return true
        }
        return super.canScroll(v, checkV, dx, x, y)
    }
}

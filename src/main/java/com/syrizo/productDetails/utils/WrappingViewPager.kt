/*
 * ViewPager that sets its height from one chosen child view and can have swipe paging switched
 * off. Callers pass that child to measureCurrentView, which stores it and requests layout.
 * onMeasure then measures the child with unbounded height and measures the pager again at exactly
 * that height. Touch handling goes to ViewPager only while paging is enabled, which starts off.
 */
package com.syrizo.productDetails.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrappingViewPager : ViewPager {
    /**
     * Null until measureCurrentView is called; while null the pager measures like a plain
     * ViewPager.
     */
    private var mCurrentView: View? = null
    /**
     * Starts false, so swipes do nothing until setPagingEnabled(true) is called.
     */
    private var isPagingEnabled = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mCurrentView == null) return

        // UNSPECIFIED height lets the child report its full content height, for example 640 px
        // even when the pager was offered 300.
        mCurrentView!!.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val h = Math.max(0, mCurrentView!!.measuredHeight)
        val newHeight = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)

        // The second pass uses EXACTLY, which fixes the pager's height to the child's height.
        super.onMeasure(widthMeasureSpec, newHeight)
    }

    fun measureCurrentView(currentView: View) {
        mCurrentView = currentView
        // requestLayout leads to a new onMeasure, so the new child's height takes effect.
        requestLayout()
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return isPagingEnabled && super.onTouchEvent(ev)
    }

    /**
     * While disabled, the pager intercepts nothing, so touches stay with the page's child views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return isPagingEnabled && super.onInterceptTouchEvent(ev)
    }

    fun setPagingEnabled(enabled: Boolean) {
        isPagingEnabled = enabled
    }
}

package com.syrizo.productsdiscovery.presentation.rmpdp

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

open class WrapperRecyclerView : RecyclerView {
    /**
     * Constructor
     *
     * @param context context
     */
    constructor(context: Context) : this(context, null, 0)

    /**
     * Constructor
     *
     * @param context      context
     * @param attributeSet attributeSet
     */
    constructor(context: Context, attributeSet: AttributeSet) : this(
        context,
        attributeSet,
        0
    )

    /**
     * Constructor
     *
     * @param context      context
     * @param attributeSet attributeSet
     * @param defStyle     defStyle
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)

        // Settling after a fling is stopped at once, so the list halts when the finger lifts and
        // has no fling momentum.
        if (state == SCROLL_STATE_SETTLING) {
            stopScroll()
        }
    }
}

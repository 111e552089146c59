/*
 * Grid layout manager whose layout pass ends early, without rethrowing, when the base class throws
 * IndexOutOfBoundsException; any other exception still reaches the caller. Predictive item
 * animations are turned off for every layout.
 */
package com.syrizo.merchandising.adapter.layoutManager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SyrizoGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    /**
     * Passes the call to the super class and catches the error.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            "SyrizoGridLayoutManager : ${e.printStackTrace()}"
        }
    }

    /**
     * With false, RecyclerView runs no predictive pre-layout pass for adapter changes.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}

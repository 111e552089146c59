/*
 * Linear layout manager that swallows any Exception raised by the base layout pass, broader than
 * the grid variant, which catches only IndexOutOfBoundsException. Predictive item animations are
 * turned off.
 */
package com.syrizo.merchandising.adapter.layoutManager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SyrizoLinearLayoutManager(context: Context) :
    LinearLayoutManager(context) {

    /**
     * Passes the call to the super class and catches the error.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            "SyrizoLinearLayoutManager : ${e.printStackTrace()}"
        }
    }

    /**
     * With false, RecyclerView skips the predictive pre-layout pass.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}

/*
 * On every scroll, reads the view id of the focused child when the layout manager is a
 * LinearLayoutManager. The safe cast and safe calls give null otherwise.
 */
package com.syrizo.productsdiscovery.presentation.rmpdp

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerScrollListener: RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstVisibleCompletelyItemPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.focusedChild?.id
        "$firstVisibleCompletelyItemPosition ${dx} ${dy}"
    }
}

package com.syrizo.testutil

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.testing.Host

/** A list's rows as a user reaches them on the laid-out screen. */
object ListRows {

    /**
     * The row that [list] shows for [position]: the list scrolled to it, and the screen around the list scrolled to the
     * row, as a user scrolls; null when the screen gives the row no room.
     */
    fun row(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        Host.idleUntil(millis = 0) { false }
        val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: return null
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        Host.idleUntil(millis = 0) { false }
        return row.takeIf(::onScreen)
    }

    /** Whether the view is shown and at least partly inside its window, where a user can see and tap it. */
    fun onScreen(view: View?) = view != null && view.isShown && view.getGlobalVisibleRect(Rect())

    /** The rows of [list] from first to last, each as it is shown. */
    fun rows(list: RecyclerView): List<View> = (0 until (list.adapter?.itemCount ?: 0)).map { position ->
        checkNotNull(row(list, position)) { "row $position of the list is not on the screen" }
    }
}

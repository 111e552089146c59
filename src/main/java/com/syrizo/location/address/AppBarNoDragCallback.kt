package com.syrizo.location.address

import com.google.android.material.appbar.AppBarLayout

/**
 * Stops the app bar from being dragged directly, so only scrolling content can move it.
 */
class AppBarNoDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        //override this function to disable drag interaction
        return false
    }
}

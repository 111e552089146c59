/*
 * Makes an AppBarLayout refuse drag gestures, because canDrag always returns false.
 */
package com.syrizo.address.presentation.ui.activity

import com.google.android.material.appbar.AppBarLayout

class UpdateAddressActivityAppBarDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return false
    }
}

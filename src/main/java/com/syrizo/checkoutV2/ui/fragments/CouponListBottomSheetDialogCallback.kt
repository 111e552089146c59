/*
 * Bottom sheet callback whose state-change and slide handlers both do nothing, so attaching it
 * leaves the sheet's behavior unchanged.
 */
package com.syrizo.checkoutV2.ui.fragments

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class CouponListBottomSheetDialogCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {

    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}

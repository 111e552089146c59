/*
 * Callback for code that reacts when a bottom sheet closes.
 */
package com.syrizo.productsdiscovery.plp.ui.bottomsheet

interface OnBottomSheetCloseListener {
    fun onBottomSheetClose()
}

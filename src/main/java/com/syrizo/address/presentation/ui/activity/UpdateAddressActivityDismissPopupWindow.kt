/*
 * Closes the activity's popup window, but only if it is currently showing.
 */
package com.syrizo.address.presentation.ui.activity

internal suspend fun dismissPopupWindow(activity: UpdateAddressActivity) {
    if (activity.popupWindow.isShowing) {
        activity.popupWindow.dismiss()
    }
}

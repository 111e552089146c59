/*
 * Timer task that closes an error popup window when it fires, posting the close to the main
 * dispatcher.
 */
package com.syrizo.address.presentation.ui.activity

import android.widget.PopupWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.TimerTask

class VerifyAddressActivityErrorPopUpTimerTask(
    val window: PopupWindow
) : TimerTask() {
    override fun run() {
        // The popup must be dismissed on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            // Skips a window that was already dismissed before the timer fired.
            if (window.isShowing) {
                window.dismiss()
            }
        }
    }
}

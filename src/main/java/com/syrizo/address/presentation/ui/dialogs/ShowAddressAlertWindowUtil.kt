/*
 * Shows a short message in a full-width popup, either dropped below an anchor view or centred
 * above it, and hides it again after a fixed delay. The popup and its view are built once in the
 * constructor and reused by every call. A call made while the popup is visible only swaps the text
 * and refreshes it, and no second popup opens. Any failure, including one left behind by a failed
 * setup, is printed and swallowed.
 */
package com.syrizo.address.presentation.ui.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.syrizo.R

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowAddressAlertWindowUtil @Inject constructor(private val context: Context) {

    /**
     * Assigned only by initPopupWindow. If that fails, they stay uninitialised, and later access
     * throws inside the try block of showErrorPopUpWindow.
     */
    private lateinit var popupWindow: PopupWindow
    private lateinit var popupView: View

    init {
        initPopupWindow()
    }

    private fun initPopupWindow() {
        try {
            val inflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            popupView = inflater.inflate(R.layout.global_nointernet_snackbar, null)
            popupWindow =
                PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupWindow.apply {
                elevation = 4f
                setBackgroundDrawable(ColorDrawable(Color.WHITE))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    internal fun showErrorPopUpWindow(msg: String, view: View, isBottomView: Boolean = false) {
        try {
            val popupWindow = popupWindow
            // The text is set before the visibility check, so a repeated call with a new message
            // updates the popup already on screen.
            val tvSnackbarMsg = popupView.findViewById<TextView>(R.id.tvSnackbarMsg)
            tvSnackbarMsg.text = msg

            if (!popupWindow.isShowing) {
                // Dismiss the popup on the main thread after a short delay
                val timer = Timer()
                // The task runs on the timer's own background thread, so the dismissal is launched
                // on the main dispatcher. 2750 ms after showing, the popup closes if it is still
                // open.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        CoroutineScope(Dispatchers.Main).launch {
                            if (popupWindow.isShowing) {
                                popupWindow.dismiss()
                            }
                        }
                    }
                }, 2750)

                popupWindow.apply {
                    isTouchable = true
                    // This overrides the focusable flag passed to the constructor, so the popup
                    // does not take focus from the screen behind it.
                    isFocusable = false
                    isOutsideTouchable = false
                    animationStyle = R.style.popup_window_animation
                }
                if (isBottomView) {
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    // Measured here, as a popup never shown yet has no size to centre by.
                    popupWindow.contentView.measure(
                        View.MeasureSpec.makeMeasureSpec(view.rootView.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    val viewSize = Size(
                        popupWindow.contentView.measuredWidth,
                        popupWindow.contentView.measuredHeight
                    )
                    // Centres the popup horizontally on the anchor and puts its bottom edge at the
                    // anchor's top. For example, with a 1080 px popup and a 200 px anchor at x
                    // 440, x = 440 - 880 / 2 = 0.
                    popupWindow.showAtLocation(
                        view, Gravity.TOP or Gravity.START,
                        location[0] - (viewSize.width - view.width) / 2,
                        location[1] - viewSize.height
                    )
                } else {
                    popupWindow.showAsDropDown(view)
                }
            } else {
                // No new timer is scheduled here, so the popup still closes at the deadline set by
                // the call that first showed it.
                popupWindow.update()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

}

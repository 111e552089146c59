/*
 * Shows a single text tooltip in a PopupWindow next to an anchor view. The layout is inflated once
 * from the application context and reused on every show. showToolTip sets the window flags, wraps
 * the layout in a fresh container and places the popup. Tapping the tooltip or dismissing the
 * window closes it, and isTooltipShown reports whether it is open.
 */
package com.syrizo.checkoutV2.utils

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow


import com.syrizo.databinding.TooltipviewLayoutExtraNewBinding
import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.home.utils.margin

class ToolTipNew(
    val isAvailable: Boolean,
) {
    private val binding: TooltipviewLayoutExtraNewBinding =
        TooltipviewLayoutExtraNewBinding.inflate(LayoutInflater.from(SyrizoApplication.instance))
    private var tipWindow: PopupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        // The isShowing check in dismissTooltipAndCallBack stops this listener from dismissing
        // again once the window has already closed.
        setOnDismissListener { dismissTooltipAndCallBack() }
    }

    fun showToolTip(anchor: View, text: String?) {
        tipWindow.height = dpToPx(90)
        tipWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        tipWindow.isOutsideTouchable = true
        tipWindow.isTouchable = true
        tipWindow.isFocusable = false
        tipWindow.setBackgroundDrawable(BitmapDrawable())
        val tooltipContainer = FrameLayout(anchor.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dpToPx(90)
            )
        }
        if (tooltipContainer.parent != null) (tooltipContainer.parent as ViewGroup).removeView(tooltipContainer)
        // The binding root can still sit in the container from an earlier show, and a view can
        // have only one parent, so it is detached first.
        if (binding.root.parent != null) (binding.root.parent as ViewGroup).removeView(binding.root)
        tooltipContainer.addView(binding.root)
        tipWindow.contentView = tooltipContainer
        binding.root.measure(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(90))
        // The arrow's margins change only when isAvailable is false; otherwise the layout's own
        // margins stay.
        if (!isAvailable) {
            binding.tooltipNavUp.margin(0f, 0f, 100f, 0f)
        }
        binding.root.setOnClickListener {
            dismissTooltipAndCallBack()
        }
        binding.root.gravity = Gravity.BOTTOM
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // Subtracting a negative offset moves the popup down and to the right of the anchor's
        // top-left corner. At density 2, an anchor at (100, 400) gives x = 140 and y = 420.
        val tooltipYPos = location[1] - dpToPx(-10)
        val x = location[0] - dpToPx(-20)
        this.tipWindow.showAtLocation(anchor, Gravity.START or Gravity.TOP,x,tooltipYPos)
        // The text is set after the popup is shown, so the view requests a new layout with the new
        // content.
        binding.tvToolTipText.text = text
    }

    private fun dismissTooltipAndCallBack() {
        if (tipWindow.isShowing) tipWindow.dismiss()
    }

    fun isTooltipShown(): Boolean = tipWindow.isShowing

    fun dismissTooltip() {
        if (tipWindow.isShowing) {
            tipWindow.dismiss()
        }
    }

    /**
     * Uses the system display density and truncates the result, so 90 dp at density 2.625 becomes
     * 236 px.
     */
    private fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}

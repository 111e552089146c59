/*
 * Shows a popup tooltip above an anchor view, either as one line of text or as a titled list of
 * bill rows drawn by DeliveryFeeAdapter. Both show methods run the same three steps in order: size
 * the window, rebuild its content container, then place it on screen. The layout is inflated once
 * from the application context and reused across shows. Tapping the tooltip or dismissing the
 * window closes it.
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

import androidx.recyclerview.widget.LinearLayoutManager

import com.syrizo.checkoutV2.model.BillSummaryDetails
import com.syrizo.databinding.TooltipviewLayoutNewBinding
import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible

class ToolTipView {
    private val binding: TooltipviewLayoutNewBinding =
        TooltipviewLayoutNewBinding.inflate(LayoutInflater.from(SyrizoApplication.instance))
    /**
     * Outside touches are enabled and a background drawable is set so that a tap outside the popup
     * can close it.
     */
    private val tipWindow: PopupWindow = PopupWindow(
        binding.root, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())
    }

    init {
        // The isShowing check in dismissTooltipAndCallBack stops this listener from dismissing a
        // window that has already closed.
        tipWindow.setOnDismissListener { dismissTooltipAndCallBack() }
    }

    fun showToolTip(anchor: View, text: String?) {
        // The height has to be set first, because configureTooltipContent copies tipWindow.height
        // into the container's layout params.
        configureTooltipDimensions(heightInDp = 90)
        configureTooltipContent(anchor, text = text)
        displayTooltip(anchor, yOffset = 75)
    }

    fun showToolTipWithList(anchor: View, list: List<BillSummaryDetails>, title: String) {
        configureTooltipDimensions(heightInDp = 200)
        configureTooltipContent(anchor, title = title)
        // The title and adapter are filled in after the popup is shown. The list is already
        // visible at this point, because passing a non-null title made it so.
        displayTooltip(anchor, yOffset = 185)
        binding.tvTitle.text = title
        binding.rvDetails.apply {
            binding.tvToolTipText.gone()
            binding.tvTitle.visible()
            layoutManager = LinearLayoutManager(anchor.context)
            adapter = DeliveryFeeAdapter(list)
        }
    }

    private fun configureTooltipDimensions(heightInDp: Int) {
        tipWindow.height = dpToPx(heightInDp)
        tipWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private fun configureTooltipContent(anchor: View, text: String? = null, title: String? = null) {
        binding.root.setOnClickListener { dismissTooltipAndCallBack() }
        binding.tvToolTipText.text = text
        binding.tvTitle.text = title ?: ""
        // An empty title hides the title view but still shows the list, since the list's
        // visibility depends only on the title being non-null.
        binding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.rvDetails.visibility = if (title != null) View.VISIBLE else View.GONE
        binding.tvToolTipText.visibility = if (text != null) View.VISIBLE else View.GONE

        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        // A new container is built on each call, after the root is detached from the previous one,
        // because a view can belong to only one parent.
        val tooltipContainer = FrameLayout(anchor.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                tipWindow.height
            )
            addView(binding.root)
        }
        tipWindow.contentView = tooltipContainer
    }

    private fun displayTooltip(anchor: View, yOffset: Int) {
        val location = IntArray(2).apply { anchor.getLocationOnScreen(this) }
        val x = location[0] - dpToPx(20)
        // Places the popup yOffset dp above and 20 dp to the left of the anchor's top-left corner.
        // At density 3, an anchor at (300, 900) with yOffset 75 gives x = 240 and y = 675.
        val y = location[1] - dpToPx(yOffset)
        tipWindow.showAtLocation(anchor, Gravity.START or Gravity.TOP, x, y)
    }

    private fun dismissTooltipAndCallBack() {
        if (tipWindow.isShowing) {
            tipWindow.dismiss()
        }
    }

    fun isTooltipShown(): Boolean = tipWindow.isShowing

    fun dismissTooltip() {
        if (tipWindow.isShowing) {
            tipWindow.dismiss()
        }
    }

    /**
     * Converts using the system display density and drops any fraction.
     */
    private fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}

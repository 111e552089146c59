/*
 * Binds a dynamic widget row: a horizontal child list whose decoration depends on the layout type,
 * a background image or colour, a title, a subtitle and, for "thin1", a dot indicator. The
 * constructor sets the decoration, the layout manager and the tab background once. Each bind then
 * resets the background, fills the text views, installs a new adapter and schedules the indicator
 * update. Each holder owns its own main-thread Handler, so clearing it on rebind affects only this
 * holder.
 */
package com.syrizo.merchandising.widgets.dynamic

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.WidgetDynamicViewBinding
import com.syrizo.merchandising.adapter.itemDecoration.LargeItemDecoration
import com.syrizo.merchandising.adapter.itemDecoration.ShortItemDecoration
import com.syrizo.merchandising.adapter.layoutManager.SyrizoLinearLayoutManager
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.indicator.SyrizoBannerIndicator
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl
import com.syrizo.productsdiscovery.configs.theme.TabLayoutConfiguration

class DynamicViewHolder(
    private val binding: WidgetDynamicViewBinding,
    private val configParam: WidgetConfigurationImpl?,
    private val layoutType: String?,
    private var tabLayoutConfiguration: TabLayoutConfiguration? = null
) : RecyclerView.ViewHolder(binding.root) {

    private var catalogChildTitle: TextView = binding.tvTitle
    private var tvSubtitle: TextView = binding.tvSubTitle
    private var viewPadding: View = binding.viewPadding
    private var arIndicator: SyrizoBannerIndicator = binding.arIndicator
    var widgetBgImage: ImageView = binding.widgetBgImage
    /**
     * Only this holder posts to this handler, which is why bind can clear every message on it.
     */
    private val indicatorHandler = Handler(Looper.getMainLooper())

    var dynamicRecyclerView: RecyclerView = binding.dynamicChildRecyclerView

    init {
        // The tab background colour is applied to the item view once, here. Later, bind uses the
        // same colour as the reset value for the inner layout.
        tabLayoutConfiguration?.let {
            itemView.setBackgroundColor(it.tabBackgroundColor)
        }

        binding.dynamicChildRecyclerView.apply {
            itemAnimator = null
            isNestedScrollingEnabled = false
            setHasFixedSize(true)

            // The decoration is chosen once per holder from layoutType, not from each bind's data.
            // A null type adds none, "thin1" adds the large one, "short1" and "short2" add the
            // short one, and any other value adds DynamicItemDecoration.
            when (layoutType) {
                null -> Unit
                "thin1" ->
                    addItemDecoration(LargeItemDecoration())
                "short1",
                "short2" ->
                    addItemDecoration(ShortItemDecoration())
                else ->
                    addItemDecoration(DynamicItemDecoration())
            }

            // The delayed indicator update casts to SyrizoLinearLayoutManager, so this type has to
            // stay.
            with(SyrizoLinearLayoutManager(context)) {
                orientation = RecyclerView.HORIZONTAL
                layoutManager = this
            }
        }

    }

    fun bind(widgetData: WidgetData?, listenerDelegate: DynamicWidgetListener) {
        // Any failure while binding is printed and stops the rest of this bind. A colour string
        // parseColor rejects only leaves the colour unset.
        try {
            // This returns early and leaves the views and adapter from any earlier bind.
            if (widgetData == null || widgetData.widgetMappings.isNullOrEmpty()) {
                return
            }

            // An image takes precedence. The colour applies only when the image URL is null or
            // empty. A recycled holder first goes back to the colour it was created with.
            binding.widgetDynamicLayout.setBackgroundColor(tabLayoutConfiguration?.tabBackgroundColor ?: Color.TRANSPARENT)
            if (!widgetData.widgetBGImage.isNullOrEmpty()) {
                widgetBgImage.loadImage(widgetData.widgetBGImage)
            } else {
                widgetBgImage.setImageDrawable(null)
                widgetData.widgetBGColor?.let { bgColor ->
                    if (bgColor.isNotEmpty()) {
                        runCatching { Color.parseColor(bgColor) }.getOrNull()?.let {
                            binding.widgetDynamicLayout.setBackgroundColor(it)
                        }
                    }
                }
            }

            setWidgetTitleAndSubText(widgetData)

            // With no configuration, the adapter is set to null and the list empties, while the
            // title and background are still updated.
            binding.dynamicChildRecyclerView.adapter = configParam?.let {
                        DynamicWidgetAdapter(
                            it,
                            widgetData,
                            listenerDelegate
                        )
                    }

            // Dots appear only for "thin1" with at least two items. The !! holds after the empty
            // check above. An update still pending from an earlier bind is dropped.
            indicatorHandler.removeCallbacksAndMessages(null)
            if (widgetData.widgetMappings!!.size > 1 && widgetData.layoutName.equals("thin1")) {
                // Clears any fling listener already set on the list before the indicator attaches.
                dynamicRecyclerView.onFlingListener = null
                arIndicator.visible()

                // This block runs 500 ms later on the main looper, outside the surrounding try.
                // For that reason it catches and prints its own errors.
                indicatorHandler.postDelayed({
                    try {
                        dynamicRecyclerView.let { recyclerView ->
                            val layoutManager =
                                recyclerView.layoutManager as SyrizoLinearLayoutManager

                            // Positions are refreshed only once items are laid out; otherwise
                            // scrollPosition keeps its stored value. If no item is fully visible,
                            // the result is NO_POSITION (-1) and the dot selection is skipped.
                            // Example: item 0 is partly visible and item 1 fully visible, giving
                            // scrollPosition 1 and selecting the second dot.
                            if (layoutManager.findFirstVisibleItemPosition() != RecyclerView.NO_POSITION) {
                                widgetData.scrollPosition =
                                    layoutManager.findFirstCompletelyVisibleItemPosition()
                            }
                            arIndicator.attachTo(recyclerView, true)
                            arIndicator.setNumberOfIndicators(widgetData.widgetMappings!!.size)

                            if (widgetData.scrollPosition >= 0) {
                                arIndicator.setSelectedDotPosition(widgetData.scrollPosition)
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 500)
            } else {
                arIndicator.gone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When name is null or empty, the title and its padding view are hidden together. When subText
     * is null or empty, only the subtitle is hidden, so a recycled holder never keeps stale text.
     */
    private fun setWidgetTitleAndSubText(widgetData: WidgetData) {
        widgetData.name?.takeIf { it.isNotEmpty() }?.let {
            catalogChildTitle.visible()
            catalogChildTitle.text = widgetData.name
            viewPadding.visible()
        } ?: catalogChildTitle.gone().also {
            viewPadding.gone()
        }

        widgetData.subText?.takeIf { it.isNotEmpty() }?.let {
            tvSubtitle.visible()
            tvSubtitle.text = widgetData.subText
        } ?: tvSubtitle.gone()
    }
}

/*
 * Renders one horizontally scrolling row of short1 cards inside a collection page list. The init
 * block sets up the inner RecyclerView with a horizontal SyrizoLinearLayoutManager and a
 * ShortItemDecoration, then applies the tab background. On PLP that background becomes l1BG with a
 * 6dp top margin. Each bind first resets the recycled background, then applies the widget's image
 * or colour, sets the title and subtitle, hides the indicator and installs a new
 * Short1WidgetAdapter built from configParam and the widget data. isFromPLP turns off the
 * per-widget background, the title and the subtitle.
 */
package com.syrizo.merchandising.widgets.collection_page.short1

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.CatalogChildLayoutBinding
import com.syrizo.merchandising.adapter.itemDecoration.ShortItemDecoration
import com.syrizo.merchandising.adapter.layoutManager.SyrizoLinearLayoutManager
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.margin
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.collection_page.PageCollectionWidgetListener
import com.syrizo.merchandising.widgets.indicator.SyrizoBannerIndicator
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl
import com.syrizo.productsdiscovery.configs.theme.TabLayoutConfiguration

class Short1ViewHolder(
    private val binding: CatalogChildLayoutBinding,
    private val configParam: WidgetConfigurationImpl?,
    private var tabLayoutConfiguration: TabLayoutConfiguration? = null,
    private var isFromPLP: Boolean = false,
    private val cardDrawable: Int? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These are public handles to the binding's views. All except this one are assigned in init
     * from the same binding.
     */
    var genericRecyclerView: RecyclerView = binding.catalogChildRecyclerView
    var catalogChildTitle: TextView
    var arIndicator: SyrizoBannerIndicator
    var viewPadding: View
    var tvSubtitle: TextView
    var widgetBgImage: ImageView

    init {
        catalogChildTitle = binding.tvTitle
        arIndicator = binding.arIndicator
        viewPadding = binding.viewPadding
        tvSubtitle = binding.tvSubTitle
        widgetBgImage = binding.widgetBgImage

        // With no item animator and nested scrolling off, the row does not take part in nested
        // scrolling with the list around it.
        genericRecyclerView.itemAnimator = null
        genericRecyclerView.isNestedScrollingEnabled = false
        // With a fixed size, changes to the adapter's content do not make this RecyclerView
        // re-measure itself. Card size comes from the configuration in the adapter, not from the
        // data.
        genericRecyclerView.setHasFixedSize(true)
        val linearLayoutManager = SyrizoLinearLayoutManager(genericRecyclerView.context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        genericRecyclerView.layoutManager = linearLayoutManager
        genericRecyclerView.addItemDecoration(ShortItemDecoration())

        // Without a tab configuration, the layout keeps its XML background and margin. On PLP, the
        // tab background set on the next line is replaced by l1BG.
        tabLayoutConfiguration?.let {
            binding.catalogChildLayout.setBackgroundColor(it.tabBackgroundColor)
            if (isFromPLP) {
                binding.catalogChildLayout.setBackgroundColor(it.l1BG)
                // This is 6dp in pixels. For example, density 3 gives an 18px top margin.
                val margin6Dp = binding.root.context.getResources().getDisplayMetrics().density * 6
                binding.childLayout.margin(0f, margin6Dp, 0f, 0f)
            }
        }
    }

    fun bind(
        widgetData: WidgetData?, listenerDelegate: PageCollectionWidgetListener
    ) {
        // Any exception is printed and ignored, and the rest of the bind is skipped. A malformed
        // widgetBGColor is printed and ignored on its own, so the title and adapter are still
        // updated.
        try {
            // A null widget, or one with no mappings, leaves the holder as the previous bind left
            // it, including the old adapter.
            if (widgetData != null && !widgetData.widgetMappings.isNullOrEmpty()) {
                // The colour and image left by an earlier bind of this recycled holder give way to
                // the background set in init.
                binding.catalogChildLayout.setBackgroundColor(tabLayoutConfiguration?.widgetBackground(isFromPLP) ?: Color.TRANSPARENT)
                widgetBgImage.setImageDrawable(null)
                // A background image wins over a background colour. On PLP neither is applied, so
                // the background stays the one set in init.
                when {
                    !widgetData.widgetBGImage.isNullOrEmpty() && !isFromPLP -> {
                        widgetBgImage.loadImage(widgetData.widgetBGImage)
                    }
                    !widgetData.widgetBGColor.isNullOrEmpty() && !isFromPLP -> {
                        try {
                            binding.catalogChildLayout.setBackgroundColor(Color.parseColor(widgetData.widgetBGColor))
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        }
                    }
                }
                setWidgetTitleAndSubText(widgetData)
                makeIndicatorGone()
                // A new adapter is built on every bind. With no configParam, the adapter is set to
                // null and the row shows no cards.
                genericRecyclerView.adapter = configParam?.let {
                    Short1WidgetAdapter(it, widgetData, listenerDelegate, tabLayoutConfiguration, cardDrawable)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The title and the viewPadding spacer are shown or hidden together, while the subtitle is
     * decided on its own. On PLP all three are hidden.
     */
    private fun setWidgetTitleAndSubText(widgetData: WidgetData) {
        genericRecyclerView.visible()
        if (!widgetData.name.isNullOrEmpty() && !isFromPLP) {
            catalogChildTitle.visible()
            catalogChildTitle.text = widgetData.name
            viewPadding.visible()
        } else {
            catalogChildTitle.gone()
            viewPadding.gone()
        }
        if (!widgetData.subText.isNullOrEmpty() && !isFromPLP) {
            tvSubtitle.visible()
            tvSubtitle.text = widgetData.subText
        } else {
            tvSubtitle.gone()
        }
    }

    /**
     * Runs on each bind that gets this far, whatever state the recycled holder was left in.
     */
    private fun makeIndicatorGone() {
        arIndicator.visibility = View.GONE
    }
}

/*
 * Binds one collection-page widget of short cards to a catalog child layout. The constructor sets
 * up the inner list once as a horizontal, fixed-size list with no item animator. Each bind then
 * refreshes the background, title, subtitle and inner adapter from a WidgetData. The background is
 * reset to transparent and the image cleared before a new image or colour is applied, so a
 * recycled holder does not keep the previous widget's look. The inner adapter is only created when
 * a WidgetConfigurationImpl was given; without one the inner list gets a null adapter and shows
 * nothing.
 */
package com.syrizo.merchandising.widgets.collection_page.short2

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.CatalogChildLayoutBinding
import com.syrizo.merchandising.adapter.itemDecoration.ShortItemDecoration
import com.syrizo.merchandising.adapter.layoutManager.SyrizoLinearLayoutManager
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.collection_page.PageCollectionWidgetListener
import com.syrizo.merchandising.widgets.indicator.SyrizoBannerIndicator
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl
import com.syrizo.productsdiscovery.configs.theme.TabLayoutConfiguration

class Short2ViewHolder : RecyclerView.ViewHolder {
    private val binding: CatalogChildLayoutBinding;
    private val configParam: WidgetConfigurationImpl?;
    private var tabLayoutConfiguration: TabLayoutConfiguration? = null;
    /**
     * The horizontal list that holds the cards of this widget.
     */
    var short1RecyclerView: RecyclerView
    var catalogChildLayout: FrameLayout
    var catalogChildTitle: TextView
    var arIndicator: SyrizoBannerIndicator
    var viewPadding: View
    var tvSubtitle: TextView;
    var widgetBgImage: ImageView

    constructor(
        binding: CatalogChildLayoutBinding,
        configParam: WidgetConfigurationImpl?,
        tabLayoutConfiguration: TabLayoutConfiguration? = null
    ) : super(binding.root) {
        this.binding = binding
        this.configParam = configParam;
        this.tabLayoutConfiguration = tabLayoutConfiguration
        this.short1RecyclerView = binding.catalogChildRecyclerView
        this.catalogChildLayout = binding.catalogChildLayout
        this.catalogChildTitle = binding.tvTitle
        this.arIndicator = binding.arIndicator
        this.viewPadding = binding.viewPadding
        this.tvSubtitle = binding.tvSubTitle
        this.widgetBgImage = binding.widgetBgImage
        // Set up once here rather than in bind, because addItemDecoration appends a decoration on
        // every call and rebinding would stack spacing.
        short1RecyclerView.run {
            // A fixed size lets the list skip re-measuring itself when adapter content changes.
            // Without an animator, changes are not animated. With nested scrolling disabled,
            // scrolls are not passed on to an outer scrolling parent.
            setHasFixedSize(true)
            itemAnimator = null
            isNestedScrollingEnabled = false
            val linearSyrizoManager = SyrizoLinearLayoutManager(context)
            linearSyrizoManager.orientation = LinearLayoutManager.HORIZONTAL
            layoutManager = linearSyrizoManager
            addItemDecoration(ShortItemDecoration())
        }
    }

    fun bind(widgetData: WidgetData?, listenerDelegate: PageCollectionWidgetListener?) {
        // Any exception is printed and the rest of the bind is skipped; a malformed widgetBGColor
        // only leaves the background transparent.
        try {
            val widgetMappings = widgetData?.widgetMappings
            // When the data is null or has no mappings, nothing is reset, so a recycled holder
            // keeps whatever it showed before.
            if (widgetData != null && !widgetMappings.isNullOrEmpty()) {
                binding.catalogChildLayout.setBackgroundColor(Color.TRANSPARENT)
                widgetBgImage.setImageDrawable(null)
                // An image wins over a colour. When both are empty, the layout stays transparent
                // from the reset above.
                if (!widgetData.widgetBGImage.isNullOrEmpty()) {
                    widgetBgImage.loadImage(widgetData.widgetBGImage)
                } else if (!widgetData.widgetBGColor.isNullOrEmpty()) {
                    try {
                        binding.catalogChildLayout.setBackgroundColor(Color.parseColor(widgetData.widgetBGColor))
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
                setWidgetTitleAndSubText(widgetData)
                makeIndicatorGone()
                var short1WidgetAdapter: Short2WidgetAdapter? = null;
                configParam?.run {
                    short1WidgetAdapter = Short2WidgetAdapter(this, widgetData, listenerDelegate)
                }
                // A new adapter replaces the old one on every bind instead of updating it.
                short1RecyclerView.adapter = short1WidgetAdapter;
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    private fun setWidgetTitleAndSubText(widgetData: WidgetData) {
        short1RecyclerView.visible()
        // The title and the padding view are hidden or shown together, so no gap is left above the
        // list when there is no name.
        if (widgetData.name.isNullOrEmpty()) {
            catalogChildTitle.gone()
            viewPadding.gone()
        } else {
            catalogChildTitle.visible()
            catalogChildTitle.text = widgetData.name
            viewPadding.visible()
        }
        if (widgetData.subText.isNullOrEmpty()) {
            tvSubtitle.gone()
        } else {
            tvSubtitle.visible()
            tvSubtitle.text = widgetData.subText
        }
    }

    /**
     * The indicator is hidden on every bind of this widget.
     */
    private fun makeIndicatorGone() {
        arIndicator.visibility = View.GONE
    }
}

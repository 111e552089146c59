/*
 * Binds one widget as a horizontal carousel of its mappings, with a title, subtitle, background
 * and dot indicator. Init sets up the list and the theme background. Bind clears what a recycled
 * bind left behind, applies the background, title and a new Large1WidgetAdapter, then sizes the
 * indicator and restores the selected dot from the position kept in WidgetData. With isFromPLP the
 * title, subtitle and the widget's own background image and color are skipped; the themed l1BG
 * color and a 6dp margin are used instead.
 */
package com.syrizo.merchandising.widgets.collection_page.large1

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.syrizo.databinding.CatalogChildLayoutBinding
import com.syrizo.merchandising.adapter.itemDecoration.LargeItemDecoration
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

class Large1ViewHolder(
    private val binding: CatalogChildLayoutBinding,
    private val configParam: WidgetConfigurationImpl?,
    private val isFromPLP : Boolean = false,
    private val tabLayoutConfiguration : TabLayoutConfiguration? = null
) :
    RecyclerView.ViewHolder(binding.root) {

    var large1RecyclerView: RecyclerView = binding.catalogChildRecyclerView
    var catalogChildTitle: TextView = binding.tvTitle
    var arIndicator: SyrizoBannerIndicator = binding.arIndicator
    var viewPadding: View = binding.viewPadding
    var tvSubtitle: TextView = binding.tvSubTitle
    var catalogChildLayout : FrameLayout = binding.catalogChildLayout
    var widgetBgImage : ImageView = binding.widgetBgImage

    init {
        with(large1RecyclerView) {
            // Init starts without an item animator; each bind installs a DefaultItemAnimator with
            // change animations off.
            this.itemAnimator = null
            this.isNestedScrollingEnabled = false
            this.setHasFixedSize(true)
            this.layoutManager =
                SyrizoLinearLayoutManager(context).also {
                    it.orientation = LinearLayoutManager.HORIZONTAL
                }
            // Inserted at index 0 so that bind's removeItemDecorationAt(0) removes this decoration
            // for the large1NonPadded layout.
            this.addItemDecoration(LargeItemDecoration(), 0)
        }
        tabLayoutConfiguration?.let {
            binding.catalogChildLayout.setBackgroundColor(it.tabBackgroundColor)
            if(isFromPLP) {
                // On PLP this color replaces the tab background set just above.
                binding.catalogChildLayout.setBackgroundColor(it.l1BG)
                // 6dp converted to pixels: at density 3.0 it is 18 pixels, passed as the second of
                // margin's four values.
                val margin6Dp = 6 * binding.root.context.resources.displayMetrics.density
                binding.childLayout.apply {
                    margin(0f, margin6Dp, 0f, 0f)
                }
            }
        }

    }

    fun bind(widgetData: WidgetData?, listenerDelegate: PageCollectionWidgetListener?) {
        widgetData?.let {
            // A widget with no mappings clears the views left by the previous bind.
            if (widgetData.widgetMappings.isNullOrEmpty().not()) {
                // Background color and image from a recycled bind give way to the background set
                // in init before new ones are applied.
                catalogChildLayout.setBackgroundColor(tabLayoutConfiguration?.widgetBackground(isFromPLP) ?: Color.TRANSPARENT)
                widgetBgImage.setImageDrawable(null)
                // An image takes precedence over a color. On PLP neither is applied, so the
                // background set above stays.
                if (!widgetData.widgetBGImage.isNullOrEmpty() && !isFromPLP) {
                    widgetBgImage.loadImage(widgetData.widgetBGImage)
                } else if (!widgetData.widgetBGColor.isNullOrEmpty() && !isFromPLP) {
                    runCatching { Color.parseColor(widgetData.widgetBGColor) }.getOrNull()?.let { binding.catalogChildLayout.setBackgroundColor(it) }
                }
                widgetData.layoutName?.let {
                    // Removal requires at least one decoration to be present, so repeat binds of a
                    // non-padded widget on the same holder don't index into an empty decoration
                    // list.
                    if(large1RecyclerView.itemDecorationCount>0 && it == "large1NonPadded")
                        large1RecyclerView.removeItemDecorationAt(0)
                }
                setWidgetTitleAndSubText(widgetData)
                with(large1RecyclerView) {
                    val large1Adapter = if (configParam != null)
                        Large1WidgetAdapter(configParam, widgetData,listenerDelegate, tabLayoutConfiguration, isFromPLP)
                    else null

                    itemAnimator = DefaultItemAnimator()
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    this.adapter = large1Adapter
                }

                val itemCount = widgetData.widgetMappings?.size ?: 0
                // The indicator appears only with two or more items; a single item hides it.
                if (itemCount > 1) {
                    // Clears any fling listener left from an earlier bind before the indicator
                    // attaches to the list again.
                    this.large1RecyclerView.onFlingListener = null
                    arIndicator.visible()
                    val scrollPosition = (this.large1RecyclerView.layoutManager as SyrizoLinearLayoutManager).let {
                        // Once items are laid out, the first fully visible item is used; this is
                        // NO_POSITION (-1) if none fits entirely. Before layout, the stored
                        // position is used, e.g. a saved 2 on a fresh holder gives 2.
                        if(it.findFirstVisibleItemPosition() != RecyclerView.NO_POSITION) it.findFirstCompletelyVisibleItemPosition() else widgetData.scrollPosition
                    }
                    // Stored back so a later bind of the same data can restore it.
                    widgetData.scrollPosition = scrollPosition
                    arIndicator.attachTo(this.large1RecyclerView, true)
                    // One dot per mapping, e.g. five mappings give five dots.
                    arIndicator.numberOfIndicators = widgetData.widgetMappings?.size ?: 0
                    // A negative position such as NO_POSITION skips selecting a dot.
                    if (scrollPosition >= 0) {
                        arIndicator.setSelectedDotPosition(scrollPosition)
                    }
                } else {
                    arIndicator.gone()
                }
            } else {
                catalogChildLayout.setBackgroundColor(Color.TRANSPARENT)
                widgetBgImage.setImageDrawable(null)
                catalogChildTitle.gone()
                viewPadding.gone()
                tvSubtitle.gone()
                // Dropping the adapter releases the previous widget's items from the hidden list.
                large1RecyclerView.adapter = null
                large1RecyclerView.gone()
                arIndicator.gone()
            }
        }
    }


    /**
     * On PLP the title, padding view and subtitle are always hidden, whatever the data holds,
     * while the list itself is always shown.
     */
    private fun setWidgetTitleAndSubText(widgetData: WidgetData) {
        large1RecyclerView.visible()
        if (widgetData.name.isNullOrEmpty().not() && !isFromPLP) {
            catalogChildTitle.visible()
            catalogChildTitle.text = widgetData.name
            viewPadding.visible()
        } else {
            catalogChildTitle.gone()
            viewPadding.gone()
        }
        if (widgetData.subText.isNullOrEmpty().not() && !isFromPLP) {
            tvSubtitle.visible()
            tvSubtitle.text = widgetData.subText
        } else {
            tvSubtitle.gone()
        }
    }

}

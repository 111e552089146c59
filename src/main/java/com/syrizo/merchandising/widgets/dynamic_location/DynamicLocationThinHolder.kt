/*
 * Hosts one widget as a horizontal, snapping carousel of thin cards with a dot indicator. init
 * configures the inner RecyclerView once per holder. bind sets the background and creates a fresh
 * DynamicLocationThinAdapter on each call. For more than one mapping, bind also schedules
 * indicator setup 500 ms later on indicatorHandler and records the visible position in
 * widgetData.scrollPosition. Each bind first clears that handler, so setup still pending from an
 * earlier bind never runs against the new widget.
 */
package com.syrizo.merchandising.widgets.dynamic_location

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.DynamicWidgetThinLayoutBinding
import com.syrizo.merchandising.adapter.itemDecoration.LargeItemDecoration
import com.syrizo.merchandising.adapter.layoutManager.SyrizoLinearLayoutManager
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.indicator.SyrizoBannerIndicator
import com.syrizo.merchandising.widgets.infographic.InfographicWidgetListener
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl
import com.syrizo.productsdiscovery.configs.theme.TabLayoutConfiguration

class DynamicLocationThinHolder(
    private val binding: DynamicWidgetThinLayoutBinding,
    private val configParam: WidgetConfigurationImpl?,
    private var tabLayoutConfiguration: TabLayoutConfiguration? = null,
    private val cardDrawable: Int? = null)
    : RecyclerView.ViewHolder(binding.root) {
    var thin1RecyclerView: RecyclerView = binding.catalogChildRecyclerView
    var arIndicator: SyrizoBannerIndicator = binding.arIndicator
    /**
     * Main-looper handler, so the delayed indicator setup runs on the UI thread. There is one per
     * holder.
     */
    private val indicatorHandler = Handler(Looper.getMainLooper())

    init {
        with(binding.catalogChildRecyclerView) {
            // Disabling the item animator avoids change animations when the adapter is swapped on
            // rebind.
            itemAnimator = null
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            layoutManager = SyrizoLinearLayoutManager(this.context).apply { orientation =
                RecyclerView.HORIZONTAL
            }

            // The snap helper installs itself as the RecyclerView's onFlingListener. Multi-item
            // binds later remove that listener.
            LinearSnapHelper().attachToRecyclerView(this)
            addItemDecoration(LargeItemDecoration())
            tabLayoutConfiguration?.let {
                // This tab colour lasts only until a bind with items, which resets the layout to
                // transparent.
                binding.catalogChildLayout.setBackgroundColor(it.tabBackgroundColor)
            }
        }
    }

    fun bind(widgetData: WidgetData?, listenerDelegate: InfographicWidgetListener) {
        try {
            val items = widgetData?.widgetMappings

            // A null widget or empty mappings leaves the holder showing whatever it was last bound
            // with.
            if (widgetData != null && !items.isNullOrEmpty()) {
                indicatorHandler.removeCallbacksAndMessages(null)
                binding.catalogChildLayout.setBackgroundColor(Color.TRANSPARENT)
                binding.widgetBgImage.setImageDrawable(null)
                // A background image takes precedence. If both image and colour are set, only the
                // image is loaded and the layout stays transparent.
                if (!widgetData.widgetBGImage.isNullOrEmpty()) {
                    binding.widgetBgImage.loadImage(widgetData.widgetBGImage)
                } else if (!widgetData.widgetBGColor.isNullOrEmpty()) {
                    // An unparsable colour leaves the background transparent.
                    runCatching { Color.parseColor(widgetData.widgetBGColor) }.getOrNull()?.let {
                        binding.catalogChildLayout.setBackgroundColor(it)
                    }
                }
                thin1RecyclerView.visible()
                makeIndicatorGone()

                // A null configParam yields a null adapter, so the carousel shows no cards.
                val adapter = configParam?.let {
                    DynamicLocationThinAdapter(
                        configParam,
                        widgetData,
                        listenerDelegate,
                        cardDrawable,
                        tabLayoutConfiguration
                    )
                }
                thin1RecyclerView.adapter = adapter

                // Show banner indicator when there is more than one item
                if (widgetData.widgetMappings!!.size > 1) {
                    // Drop the snap helper's fling listener
                    thin1RecyclerView.onFlingListener = null

                    arIndicator.visible()
                    indicatorHandler.postDelayed({
                        // The first-visible check skips the update before layout has placed any
                        // item. The completely visible position can still be -1 when no card fits
                        // fully, for example when cards are wider than the view.
                        if ((thin1RecyclerView.layoutManager as SyrizoLinearLayoutManager).findFirstVisibleItemPosition() != RecyclerView.NO_POSITION) {
                            widgetData.scrollPosition =
                                (thin1RecyclerView.layoutManager as SyrizoLinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                        }

                        arIndicator.attachTo(thin1RecyclerView, true)
                        // One dot per mapping, so three mappings give three dots.
                        arIndicator.setNumberOfIndicators(widgetData.widgetMappings!!.size)

                        // A negative position, such as -1 recorded above, leaves the dot selection
                        // unchanged.
                        if (widgetData.scrollPosition >= 0) {
                            arIndicator.setSelectedDotPosition(widgetData.scrollPosition)
                        }
                    }, 500)
                } else {
                    // A single card shows no indicator.
                    arIndicator.gone()
                }
            }
        } catch (e:Exception){
            // Failures are only logged, so the layout can stay half-updated.
            e.printStackTrace()
        }
    }

    private fun makeIndicatorGone() {
        // Called on every bind with items. Multi-item widgets make the indicator visible again
        // straight after.
        arIndicator.visibility = View.GONE
    }
}

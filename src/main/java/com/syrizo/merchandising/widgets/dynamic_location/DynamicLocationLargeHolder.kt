/*
 * Holds one location widget row: a horizontal RecyclerView, set up once in init, and a background
 * that bind sets from an image or a colour. Each bind builds a new DynamicLocationLargeAdapter for
 * the widget data, or clears the adapter when no configuration was given. For rows with more than
 * one item, bind schedules a main-thread check 500 ms later that stores the first completely
 * visible position into widgetData.scrollPosition.
 */
package com.syrizo.merchandising.widgets.dynamic_location

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.DynamicWidgetLayoutBinding
import com.syrizo.merchandising.adapter.layoutManager.SyrizoLinearLayoutManager
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.collection_page.large2.Large2ItemDecoration
import com.syrizo.merchandising.widgets.infographic.InfographicWidgetListener
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class DynamicLocationLargeHolder(
    private val binding: DynamicWidgetLayoutBinding,
    private val configParam: WidgetConfigurationImpl?) : RecyclerView.ViewHolder(binding.root) {

    var large1RecyclerView: RecyclerView
    var catalogChildLayout: FrameLayout
    /**
     * A handler that lives across binds, so a scroll record still pending from an earlier bind can
     * be cancelled.
     */
    private val scrollHandler = Handler(Looper.getMainLooper())

    init {
        large1RecyclerView = binding.catalogChildRecyclerView
        large1RecyclerView.itemAnimator = null
        large1RecyclerView.isNestedScrollingEnabled = false
        large1RecyclerView.setHasFixedSize(true)
        val context = large1RecyclerView.context
        large1RecyclerView.layoutManager =
            SyrizoLinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
        // Index 0 places this decoration ahead of any others.
        large1RecyclerView.addItemDecoration(Large2ItemDecoration(), 0)
        catalogChildLayout = binding.catalogChildLayout
    }

    fun bind(widgetData: WidgetData?, listenerDelegate: InfographicWidgetListener?) {
        // Null data or an empty mapping returns before any view is touched, so the row keeps its
        // previous background and adapter.
        if(widgetData == null || widgetData.widgetMappings.isNullOrEmpty())
            return
        // Both backgrounds are reset first so a recycled holder does not show the previous
        // widget's image or colour.
        binding.catalogChildLayout.setBackgroundColor(Color.TRANSPARENT)
        binding.widgetBgImage.setImageDrawable(null)
        // A background image takes precedence over a colour. parseColor throws on an unparseable
        // value, in which case the background stays transparent.
        if (widgetData.widgetBGImage.isNullOrEmpty().not()) {
            binding.widgetBgImage.loadImage(widgetData.widgetBGImage)
        } else if (widgetData.widgetBGColor.isNullOrEmpty().not()) {
            try {
                binding.catalogChildLayout.setBackgroundColor(Color.parseColor(widgetData.widgetBGColor))
            } catch (e: IllegalArgumentException) {
                binding.catalogChildLayout.setBackgroundColor(Color.TRANSPARENT)
            }
        }
        // A null configParam gives a null adapter, which empties the child list.
        val large1Adapter = configParam?.let {
            DynamicLocationLargeAdapter(
                it,
                widgetData, listenerDelegate
            )
        }
        large1RecyclerView.adapter = large1Adapter

        // Only a scrollable row of two or more items records a scroll position. A record still
        // pending from an earlier bind is dropped.
        scrollHandler.removeCallbacksAndMessages(null)
        // The !! is covered by the empty check at the top of bind.
        if (widgetData.widgetMappings!!.size > 1) {
            large1RecyclerView.onFlingListener = null
            scrollHandler.postDelayed({
                val layoutManager =
                    large1RecyclerView.layoutManager as SyrizoLinearLayoutManager
                // A record is made only once the layout shows at least one item.
                // findFirstCompletelyVisibleItemPosition can still return NO_POSITION (-1) when no
                // item fits fully, and that value is stored as is.
                if (layoutManager.findFirstVisibleItemPosition() != RecyclerView.NO_POSITION) {
                    widgetData.scrollPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                }
            }, 500)
        }
    }
}

/*
 * Binds one large2 collection widget: a horizontal list of media cards with an optional title,
 * subtitle, background and dot indicator. The constructor sets up the inner list once. Each bind
 * sets the background, may drop the padding decoration and attaches a new Large2WidgetAdapter.
 * When there are several cards, it also schedules a delayed step that syncs the indicator with the
 * first fully visible card.
 */
package com.syrizo.merchandising.widgets.collection_page.large2

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.CatalogChildLayoutBinding
import com.syrizo.merchandising.adapter.layoutManager.SyrizoLinearLayoutManager
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.collection_page.PageCollectionWidgetListener
import com.syrizo.merchandising.widgets.indicator.SyrizoBannerIndicator
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl
import com.syrizo.productsdiscovery.configs.theme.TabLayoutConfiguration

/**
 * ViewHolder for the large2 collection widget.
 */
class Large2ViewHolder(
    private val binding: CatalogChildLayoutBinding,
    private val configParam: WidgetConfigurationImpl?,
    private var tabLayoutConfiguration: TabLayoutConfiguration? = null,
) : RecyclerView.ViewHolder(binding.root) {
    var large2RecyclerView = binding.catalogChildRecyclerView
    var catalogChildTitle = binding.tvTitle
    var arIndicator: SyrizoBannerIndicator = binding.arIndicator
    var viewPadding: View = binding.viewPadding
    var tvSubtitle = binding.tvSubTitle
    var widgetBgImage = binding.widgetBgImage
    /**
     * Main-thread handler that runs the delayed indicator setup; indicatorRunnable holds the step
     * still pending so that it can be cancelled.
     */
    private val indicatorHandler = Handler(Looper.getMainLooper())
    private var indicatorRunnable: Runnable? = null

    init {
        tabLayoutConfiguration?.let {
            itemView.setBackgroundColor(it.tabBackgroundColor)
        }
        large2RecyclerView.apply {
            itemAnimator = null
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            layoutManager = SyrizoLinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            // Inserted at index 0 so that bind can later remove exactly this decoration with
            // removeItemDecorationAt(0).
            addItemDecoration(Large2ItemDecoration(), 0)
        }
    }

    fun bind(widgetData: WidgetData?, listenerDelegate: PageCollectionWidgetListener) {
        // Cancels the indicator step left from an earlier bind, since a recycled holder would
        // otherwise sync the indicator against stale data.
        indicatorRunnable?.let { indicatorHandler.removeCallbacks(it) }
        indicatorRunnable = null
        // With null data or no mappings nothing below runs, and the views keep their previous
        // state.
        widgetData?.widgetMappings?.run {
            if (isNotEmpty()) {
                widgetData.let { wData ->
                    // set bg color
                    binding.catalogChildLayout.setBackgroundColor(Color.TRANSPARENT)
                    // Clears the previous image first, because a recycled holder may still show
                    // another widget's background.
                    widgetBgImage.setImageDrawable(null)

                    // A background image takes precedence over a background colour; if neither is
                    // set, the layout stays transparent.
                    if (!wData.widgetBGImage.isNullOrEmpty()) {
                        widgetBgImage.loadImage(wData.widgetBGImage)
                    } else if (!wData.widgetBGColor.isNullOrEmpty()) {
                        try {
                            binding.catalogChildLayout.setBackgroundColor(Color.parseColor(wData.widgetBGColor))
                        } catch (e: IllegalArgumentException) {
                            // Unparseable colour: keep the transparent background.
                        }
                    }
                    // remove the padding item decorator
                    if (wData.layoutName != null && large2RecyclerView.itemDecorationCount > 0 && wData.layoutName == "large2NonPadded") {
                        // Only index 0 is removed, and only while a decoration remains, so
                        // repeated non-padded binds do not remove further decorations.
                        large2RecyclerView.removeItemDecorationAt(0)
                    }
                    setWidgetTitleAndSubText(wData)

                    // Without a configuration the adapter is null and the list shows nothing.
                    val adapter = configParam?.let {
                        Large2WidgetAdapter(it, wData, listenerDelegate)
                    }
                    large2RecyclerView.adapter = adapter
                    // The indicator and the delayed sync appear only for two or more cards; a
                    // single card hides the indicator.
                    if (wData.widgetMappings!!.size > 1) {
                        // Clears any fling listener left on this reused RecyclerView from an
                        // earlier bind.
                        large2RecyclerView.onFlingListener = null
                        arIndicator.visible()
                        val runnable = Runnable {
                            (large2RecyclerView.layoutManager as SyrizoLinearLayoutManager).apply {
                                // The first completely visible position can still be NO_POSITION
                                // (-1) while a card is only partly shown, which is why the
                                // selection below checks scrollPosition >= 0.
                                if (findFirstVisibleItemPosition() != RecyclerView.NO_POSITION) {
                                    widgetData.scrollPosition = findFirstCompletelyVisibleItemPosition()
                                }
                            }

                            arIndicator.attachTo(large2RecyclerView, true)
                            arIndicator.setNumberOfIndicators(wData.widgetMappings!!.size)
                            if (wData.scrollPosition >= 0) arIndicator.setSelectedDotPosition(wData.scrollPosition)
                        }
                        indicatorRunnable = runnable
                        // The 500 ms delay lets the list lay out first, so that visible positions
                        // can be read.
                        indicatorHandler.postDelayed(runnable, 500)
                    } else {
                        arIndicator.gone()
                    }
                }
            }
        }
    }

    private fun setWidgetTitleAndSubText(wData: WidgetData) {
        large2RecyclerView.visible()

        if (!wData.name.isNullOrEmpty()) {
            catalogChildTitle.visible()
            catalogChildTitle.text = wData.name
            viewPadding.visible()
        } else {
            catalogChildTitle.gone()
            viewPadding.gone()
        }

        if (!wData.subText.isNullOrEmpty()) {
            tvSubtitle.visible()
            tvSubtitle.text = wData.subText
        } else {
            tvSubtitle.gone()
        }
    }

    fun makeIndicatorGone() {
        arIndicator.visibility = View.GONE
    }
}

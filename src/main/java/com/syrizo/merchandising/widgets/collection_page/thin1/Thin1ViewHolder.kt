/*
 * Shows one collection widget as a horizontal, snapping list with an optional dot indicator, title
 * and subtitle. The list, its snapping and one LargeItemDecoration are set up once in init, along
 * with a background taken from the tab configuration. Each bind first cancels any indicator setup
 * still pending, then resets and reapplies the background, chooses the decoration, title and
 * adapter, and, for two or more items, posts the indicator setup to run 500 ms later on the main
 * thread. Any exception raised while binding is printed and leaves the views partly updated.
 */
package com.syrizo.merchandising.widgets.collection_page.thin1

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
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

class Thin1ViewHolder(
    private val binding: CatalogChildLayoutBinding,
    private val configParam: WidgetConfigurationImpl?,
    private var tabLayoutConfiguration: TabLayoutConfiguration? = null,
    private var isFromPLP: Boolean = false,
    private val cardDrawable: Int? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned once in init from the binding and reused on every bind.
     */
    var thin1RecyclerView: RecyclerView
    var catalogChildTitle: TextView
    var arIndicator: SyrizoBannerIndicator
    var viewPadding: View
    var tvSubtitle: TextView
    var widgetBgImage: ImageView
    /**
     * Holds the delayed indicator setup, so the next bind can cancel it before it touches a reused
     * holder.
     */
    private val indicatorHandler = Handler(Looper.getMainLooper())

    init {
        thin1RecyclerView = binding.catalogChildRecyclerView
        catalogChildTitle = binding.tvTitle
        arIndicator = binding.arIndicator
        viewPadding = binding.viewPadding
        tvSubtitle = binding.tvSubTitle
        widgetBgImage = binding.widgetBgImage

        binding.catalogChildRecyclerView.apply {
            // With no item animator, item changes are applied without animation.
            itemAnimator = null
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            layoutManager = SyrizoLinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            LinearSnapHelper().attachToRecyclerView(this)
            addItemDecoration(LargeItemDecoration())
        }

        // Without a tab configuration the layout keeps its own background; on a product listing
        // page l1BG replaces the tab colour, and a 6 dp top margin is added (12 px at density
        // 2.0).
        tabLayoutConfiguration?.let { tabLayoutConfiguration ->
            binding.catalogChildLayout.setBackgroundColor(tabLayoutConfiguration.tabBackgroundColor)
            if (isFromPLP) {
                binding.catalogChildLayout.setBackgroundColor(tabLayoutConfiguration.l1BG)
                val marginVertical = (6 * binding.root.context.resources.displayMetrics.density)
                binding.childLayout.margin(0f, marginVertical, 0f, 0f)
            }
        }

    }

    fun bind(widgetData: WidgetData?, listenerDelegate: PageCollectionWidgetListener) {
        // An indicator update still pending from an earlier bind is dropped.
        indicatorHandler.removeCallbacksAndMessages(null)
        try {
            widgetData?.let {
                val widgetMappings = it.widgetMappings
                // With null or empty mappings the holder's views are left as they were.
                if (!widgetMappings.isNullOrEmpty()) {
                    // The holder is recycled, so the previous widget's colour and image give way
                    // to the background set in init before the new background is applied.
                    binding.catalogChildLayout.setBackgroundColor(tabLayoutConfiguration?.widgetBackground(isFromPLP) ?: Color.TRANSPARENT)
                    widgetBgImage.setImageDrawable(null)
                    // A background image takes priority over a background colour, and on a product
                    // listing page neither is applied.
                    if (!it.widgetBGImage.isNullOrEmpty() && !isFromPLP) {
                        widgetBgImage.loadImage(it.widgetBGImage)

                    } else if (!it.widgetBGColor.isNullOrEmpty() && !isFromPLP) {
                        // A malformed colour string keeps the background set above.
                        try {
                            binding.catalogChildLayout.setBackgroundColor(
                                Color.parseColor(
                                    it.widgetBGColor
                                )
                            )
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        }
                    }

                    // For the non-padded layout, the decoration at index 0 (the
                    // LargeItemDecoration from init) is removed; the count check means a later
                    // bind finds none left and removes nothing.
                    if (it.layoutName != null && thin1RecyclerView.itemDecorationCount > 0) {
                        if (it.layoutName == "thin1NonPadded") {
                            thin1RecyclerView.removeItemDecorationAt(0)
                        }
                    }
                    thin1RecyclerView.visible()
                    setWidgetTitleAndSubText(it)
                    // The indicator is hidden here and shown again below only when there are two
                    // or more items.
                    makeIndicatorGone()
                    // A new adapter is built on each bind; with no configParam the adapter is null
                    // and the list shows nothing.
                    thin1RecyclerView.adapter = configParam?.let { it1 ->
                        Thin1WidgetAdapter(
                            it1,
                            it,
                            listenerDelegate,
                            cardDrawable,
                            tabLayoutConfiguration
                        )
                    }

                    // Attach the indicator after the list has had time to lay out
                    fun setUpIndicator(widgetData: WidgetData) {
                        // Runs 500 ms later, once the list has laid out; the handler was cleared
                        // at the start of bind, so only the latest bind's setup runs.
                        indicatorHandler.postDelayed({
                            val manager =
                                thin1RecyclerView.layoutManager as SyrizoLinearLayoutManager
                            val pos: Int = manager.findFirstVisibleItemPosition()
                            if (pos != RecyclerView.NO_POSITION) {
                                // The first fully visible position can be NO_POSITION (-1) even
                                // when an item is partly visible; the >= 0 check below then skips
                                // selecting a dot.
                                widgetData.scrollPosition=manager.findFirstCompletelyVisibleItemPosition()
                            }
                            arIndicator.attachTo(
                                thin1RecyclerView,
                                true
                            )
                            // One dot per mapping; the mappings were checked as non-null before
                            // this runnable was posted.
                            arIndicator.setNumberOfIndicators(
                                widgetData.widgetMappings!!.size
                            )

                            if(widgetData.scrollPosition>=0){
                                arIndicator.setSelectedDotPosition(widgetData.scrollPosition)
                            }
                        }, 500)

                    }
                    // A single item needs no indicator, so it stays gone.
                    if (it.widgetMappings!!.size > 1) {
                        // Clearing the fling listener stops the snap helper from turning flings
                        // into a jump to a target item; its scroll listener still snaps when
                        // scrolling settles.
                        thin1RecyclerView.onFlingListener = null

                        arIndicator.visible()
                        setUpIndicator(it)
                    } else {
                        arIndicator.gone()
                    }
                }
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    /**
     * The title and the padding view are shown or hidden together; on a product listing page the
     * title, padding view and subtitle are all hidden.
     */
    private fun setWidgetTitleAndSubText(widgetData: WidgetData) {
        thin1RecyclerView.visible()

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
     * Sets GONE directly on the indicator.
     */
    private fun makeIndicatorGone() {
        arIndicator.visibility = View.GONE
    }
}

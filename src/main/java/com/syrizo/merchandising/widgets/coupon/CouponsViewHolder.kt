/*
 * Binds a coupon widget: a horizontal child list, a background image or colour, a title, a
 * subtitle and, for the "thin1" layout, a dot indicator. Each holder sets up its list once when it
 * is created. After that, bind passes the widget data and configuration to the companion's binding
 * extension, which fills the views and installs a fresh adapter. One main-looper Handler in the
 * companion is shared by all holders. Each delayed indicator update is posted with its binding as
 * the token, so a rebind cancels only that binding's pending update.
 */
package com.syrizo.merchandising.widgets.coupon

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.HandlerCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.LayoutCouponsWidgetBinding
import com.syrizo.merchandising.adapter.itemDecoration.LargeItemDecoration
import com.syrizo.merchandising.adapter.layoutManager.SyrizoLinearLayoutManager
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.dynamic.DynamicWidgetAdapterNew
import com.syrizo.merchandising.widgets.dynamic.DynamicWidgetListener
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class CouponsViewHolder(
    private val binding: LayoutCouponsWidgetBinding,
    private val configParam: WidgetConfigurationImpl?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This runs once per holder. Each call to init adds a decoration, so a second call on the same
     * list would stack another one.
     */
    init {
        binding.dynamicChildRecyclerView.init()
    }

    /**
     * The view is inflated without attaching it to the parent, because the RecyclerView attaches
     * item views itself.
     */
    constructor(parent: ViewGroup, configParam: WidgetConfigurationImpl?) : this(
        binding = LayoutCouponsWidgetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ), configParam
    )

    val dynamicRecyclerView: RecyclerView = binding.dynamicChildRecyclerView

    fun bind(
        widgetData: WidgetData?,
        listenerDelegate: DynamicWidgetListener,
        fragmentManager: FragmentManager,
        couponsAnalytics: CouponsAnalytics?
    ) {
        // If either the data or the holder's configuration is null, nothing is rebound, and a
        // recycled view keeps the previous widget's content.
        widgetData?.let {
            configParam?.let { config ->
                binding.bind(it, config, listenerDelegate, fragmentManager, couponsAnalytics)
            }
        }
    }

    companion object {
        private val indicatorHandler = Handler(Looper.getMainLooper())

        fun RecyclerView.init() {
            itemAnimator = null
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            addItemDecoration(LargeItemDecoration())

            // The indicator update later casts the layout manager to SyrizoLinearLayoutManager, so
            // this type has to stay.
            with(SyrizoLinearLayoutManager(context)) {
                orientation = RecyclerView.HORIZONTAL
                this@init.layoutManager = this
            }
        }

        fun LayoutCouponsWidgetBinding.bind(
            widgetData: WidgetData,
            configParam: WidgetConfigurationImpl,
            listenerDelegate: DynamicWidgetListener,
            fragmentManager: FragmentManager,
            couponsAnalytics: CouponsAnalytics?
        ) {
            // This returns before anything is reset, so the views and adapter from any earlier
            // bind stay in place.
            if (widgetData.widgetMappings.isNullOrEmpty()) {
                return
            }

            // A background image wins. The colour is used only when there is no image URL. A
            // recycled binding first drops the earlier widget's colour.
            widgetDynamicLayout.setBackgroundColor(Color.TRANSPARENT)
            if (!widgetData.widgetBGImage.isNullOrEmpty()) {
                widgetBgImage.loadImage(widgetData.widgetBGImage)
            } else {
                widgetBgImage.setImageDrawable(null)
                widgetData.widgetBGColor?.let { bgColor ->
                    if (bgColor.isNotEmpty()) {
                        // bgColor must be in a form Color.parseColor accepts, such as "#RRGGBB" or
                        // "#AARRGGBB"; any other leaves the colour unset.
                        runCatching { Color.parseColor(bgColor) }.getOrNull()?.let {
                            widgetDynamicLayout.setBackgroundColor(it)
                        }
                    }
                }
            }

            setWidgetTitleAndSubText(widgetData)

            // Every bind sets a new adapter, replacing the previous widget's items.
            dynamicChildRecyclerView.adapter = DynamicWidgetAdapterNew(configParam, widgetData, listenerDelegate, fragmentManager, couponsAnalytics)

            // The !! holds because mappings were checked non-empty above. Dots appear only for
            // "thin1" with two or more items. An update still pending from an earlier bind of
            // this binding is dropped.
            indicatorHandler.removeCallbacksAndMessages(this)
            if (widgetData.widgetMappings!!.size > 1 && widgetData.layoutName.equals("thin1")) {
                // Clears any fling listener already set on the list before the indicator attaches
                // to it.
                dynamicChildRecyclerView.onFlingListener = null
                arIndicator.visible()

                // This runs 500 ms after bind and reads positions from the layout manager at that
                // point. Any exception inside is printed and swallowed.
                HandlerCompat.postDelayed(indicatorHandler, {
                    try {
                        dynamicChildRecyclerView.let { recyclerView ->
                            val layoutManager =
                                recyclerView.layoutManager as SyrizoLinearLayoutManager

                            // The stored position is refreshed only once items are laid out;
                            // otherwise scrollPosition keeps the value already on widgetData. If
                            // no item is fully visible, the result is NO_POSITION (-1) and no dot
                            // is selected. Example: item 0 is partly visible and item 1 fully
                            // visible, so scrollPosition becomes 1 and the second dot is selected.
                            if (layoutManager.findFirstVisibleItemPosition() != RecyclerView.NO_POSITION) {
                                widgetData.scrollPosition =
                                    layoutManager.findFirstCompletelyVisibleItemPosition()
                            }
                            arIndicator.attachTo(recyclerView, true)
                            // There is one dot per mapping, so three mappings give three dots.
                            arIndicator.setNumberOfIndicators(widgetData.widgetMappings!!.size)

                            if (widgetData.scrollPosition >= 0) {
                                arIndicator.setSelectedDotPosition(widgetData.scrollPosition)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, this, 500)
            } else {
                arIndicator.gone()
            }

        }

        /**
         * When name is null or empty, the title and its padding view are hidden together. When
         * subText is null or empty, only the subtitle is hidden. This way a recycled binding never
         * shows the earlier widget's text.
         */
        private fun LayoutCouponsWidgetBinding.setWidgetTitleAndSubText(widgetData: WidgetData) {
            widgetData.name?.takeIf { it.isNotEmpty() }?.let {
                tvTitle.visible()
                tvTitle.text = widgetData.name
                viewPadding.visible()
            } ?: tvTitle.gone().also {
                viewPadding.gone()
            }

            widgetData.subText?.takeIf { it.isNotEmpty() }?.let {
                tvSubTitle.visible()
                tvSubTitle.text = widgetData.subText
            } ?: tvSubTitle.gone()
        }
    }
}

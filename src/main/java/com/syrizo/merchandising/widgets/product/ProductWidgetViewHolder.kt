/*
 * Binds one horizontal product row: a title, a subtitle, a background and a nested RecyclerView of
 * product cards. The constructor sets up the nested list once, and bind is called again each time
 * the holder is recycled. For each bind it resets the background and then applies this widget's
 * image or colour. It also shows or hides the title and subtitle and gives the row a new
 * ProductWidgetAdapter built from the shared configuration and view model. Clicks inside the row
 * go to the ProductWidgetListener passed to bind.
 */
package com.syrizo.merchandising.widgets.product

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.CatalogChildLayoutBinding
import com.syrizo.merchandising.adapter.layoutManager.SyrizoLinearLayoutManager
import com.syrizo.merchandising.home.presentation.CatalogViewModel
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.margin
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl
import com.syrizo.productsdiscovery.configs.theme.TabLayoutConfiguration

class ProductWidgetViewHolder(
    private val binding: CatalogChildLayoutBinding,
    private val configParam: WidgetConfigurationImpl?,
    private val catalogViewModel: CatalogViewModel?,
    private val isPDP: Boolean,
    private val tabLayoutConfiguration: TabLayoutConfiguration? = null
) : RecyclerView.ViewHolder(binding.root) {

    var productRecyclerView = binding.catalogChildRecyclerView
    var catalogChildLayout = binding.catalogChildLayout
    var catalogChildTitle = binding.tvTitle
    var arIndicator = binding.arIndicator
    var viewPadding = binding.viewPadding
    var tvSubtitle = binding.tvSubTitle
    var widgetBgImage = binding.widgetBgImage

    init {
        productRecyclerView.apply {
            // The nested list does not scroll with its parent, and with a null itemAnimator item
            // changes redraw without animation.
            isNestedScrollingEnabled = false
            itemAnimator = null
            setHasFixedSize(true)
            layoutManager = SyrizoLinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
                reverseLayout = false
            }
            // The snap helper settles a fling with a card lined up instead of stopping part way.
            LinearSnapHelper().attachToRecyclerView(this)
            addItemDecoration(ProductItemDecoration())
        }

        // The tab theme is applied once here and not in bind, so it stays for the holder's whole
        // life; tabBackgroundColor must be non-null or the !! throws while the holder is built.
        tabLayoutConfiguration?.let {
            catalogChildLayout.setBackgroundColor(tabLayoutConfiguration.tabBackgroundColor!!)
            catalogChildTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.silver_black))
            catalogChildTitle.setTextAppearance(R.style.Title6)
        }
    }

    fun bind(
        viewType: Int,
        position: Int,
        widgetList:  List<WidgetData>?,
        listenerDelegate: ProductWidgetListener,
    ) {
        // Runs outside bind's try block, so a position past the end of the list throws here, while
        // a null list binds nothing.
        val widgetData = widgetList?.get(position)
        bind(viewType, widgetData, listenerDelegate)
    }
    fun bind(
        viewType: Int,
        widgetData: WidgetData?,
        listenerDelegate: ProductWidgetListener,
    ) {
        widgetData?.let {
            try {
                with(binding) {
                    // A recycled holder still shows the last widget's colour and image, so both
                    // are cleared before this widget's background is applied.
                    catalogChildLayout.setBackgroundColor(Color.TRANSPARENT)
                    this@ProductWidgetViewHolder.widgetBgImage.setImageDrawable(null)

                    // A background image takes precedence over a background colour.
                    // Color.parseColor throws on a malformed colour, which then leaves the
                    // background transparent.
                    when{
                        //@Todo place a validate method here
                        widgetData.widgetBGImage.isNullOrEmpty().not() -> {
                            this@ProductWidgetViewHolder.widgetBgImage.loadImage(widgetData.widgetBGImage)
                        }
                        widgetData.widgetBGColor.isNullOrEmpty().not() -> {
                            runCatching { Color.parseColor(widgetData.widgetBGColor) }.getOrNull()?.let { catalogChildLayout.setBackgroundColor(it) }
                        }
                    }

                    // If widgetMappings is null or empty, nothing below runs, and the title,
                    // subtitle and adapter from the previous bind stay on screen.
                    widgetData.widgetMappings?.isNullOrEmpty()?.not()?.let { hasMappings ->
                        if (hasMappings) {
                            setWidgetTitleAndSubText(widgetData)
                            makeIndicatorGone()
                            // With no configParam the adapter is null, which empties the row.
                            // Without a view model, the gross weight flag falls back to false.
                            val productWidgetAdapter = configParam?.let { configParam ->
                                ProductWidgetAdapter(
                                    configParam,
                                    widgetData,
                                    listenerDelegate,
                                    catalogViewModel,
                                    isPDP,
                                    tabLayoutConfiguration,
                                    bindingAdapterPosition,
                                    catalogViewModel?.isGrossWeightExpEnable() ?: false
                                )
                            }
                            // A new adapter is made on every bind rather than updating the old
                            // one.
                            productRecyclerView.adapter = productWidgetAdapter
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures are only printed, so the row may be left partly bound.
                e.printStackTrace()
            }
        }
    }

    /**
     * The title and its padding view are shown or hidden together, while the subtitle is handled
     * on its own.
     */
    private fun setWidgetTitleAndSubText(widgetData: WidgetData) {
        productRecyclerView.visible()
        if (widgetData.name.isNullOrEmpty().not()) {
            catalogChildTitle.visible()
            catalogChildTitle.text = widgetData.name
            viewPadding.visible()
        } else {
            catalogChildTitle.gone()
            viewPadding.gone()
        }
        if (widgetData.subText.isNullOrEmpty().not()) {
            tvSubtitle.visible()
            tvSubtitle.text = widgetData.subText
        } else {
            tvSubtitle.gone()
        }
    }

    /**
     * Hides the indicator and resets its bottom margin.
     */
    fun makeIndicatorGone() {
        arIndicator.visibility = View.GONE
        arIndicator.margin(bottom = 0.0F)
    }
}

/*
 * Binds one add-on product widget inside a list: the holder owns a vertical inner RecyclerView,
 * and each bind builds a fresh AddOnsWidgetProductAdapter from the widget's mappings. isExpanded
 * starts from the constructor and is passed into every adapter built here. The View more/less
 * toggle flips it and reports the new value through controlExpandedInterface. The toggle only
 * appears for widgets with more than three mappings. Setting up the inner list and the optional
 * background colour happens once, in init, before any bind.
 */
package com.syrizo.productsdiscovery.plp.ui.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.AddOnsProductsCardBinding
import com.syrizo.merchandising.adapter.layoutManager.SyrizoLinearLayoutManager
import com.syrizo.merchandising.home.presentation.CatalogViewModel
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.WidgetClickListener
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl
import com.syrizo.productsdiscovery.configs.theme.TabLayoutConfiguration

/**
 * The constructor's isGrossWeightExpEnabled is stored separately from the value passed to bind,
 * and the adapters rebuilt by the toggle use this stored value.
 */
class L1ProductWidgetViewHolder(
    private val binding: AddOnsProductsCardBinding,
    private val configParam: WidgetConfigurationImpl?,
    private val catalogViewModel: CatalogViewModel?,
    private val isPDP:Boolean,
    private var controlExpandedInterface: ControlExpandedInterface,
    private var isExpanded:Boolean,
    private var tabConfiguration: TabLayoutConfiguration? = null,
    private val isGrossWeightExpEnabled: Boolean
) : RecyclerView.ViewHolder(
    binding.root
) {
      /**
       * Both are assigned in init from the binding, so they are set before bind can run.
       */
      var productRecyclerView: RecyclerView
      var catalogChildTitle: AppCompatTextView

    private var addOnProductListExpended = false
     init {
         productRecyclerView = binding.addOnProductRV
         catalogChildTitle = binding.addOnProductWidgetTitle
        // Nested scrolling is off so the inner list does not take part in nested scrolling with
        // its parent. With the item animator removed, adapter swaps on toggle run without item
        // animations. The snap helper settles flings on a single item.
        binding.addOnProductRV.apply {
            isNestedScrollingEnabled = false
            itemAnimator = null
            setHasFixedSize(true)
            val linearLayoutManagerVertical = SyrizoLinearLayoutManager(this.context)
            linearLayoutManagerVertical.orientation = RecyclerView.VERTICAL
            linearLayoutManagerVertical.reverseLayout = false
            layoutManager = linearLayoutManagerVertical
            LinearSnapHelper().attachToRecyclerView(this)
        }
         tabConfiguration?.let {
             // The !! means a TabLayoutConfiguration, when given, must carry a non-null
             // tabBackgroundColor, or init throws.
             itemView.setBackgroundColor(it.tabBackgroundColor!!)
         }
    }


    /**
     * Takes the item at position and delegates to the other bind. A null list passes null, which
     * that bind ignores. An out-of-range position throws here, before the try block.
     */
    fun bind(
        viewType: Int, position: Int,
        widgetList: List<WidgetData>?, listenerDelegate: WidgetClickListener,
        parentPosition: Int,
        isGrossWeightExpEnabled: Boolean // Pass as parameter
    ) = bind(viewType,widgetList?.get(position),listenerDelegate,parentPosition, isGrossWeightExpEnabled)

    fun bind(
        viewType: Int, widgetData: WidgetData?,
        listenerDelegate: WidgetClickListener, parentPosition: Int,
        isGrossWeightExpEnabled: Boolean // Pass as parameter
    ) {
        // Null data, or a widget with null or empty mappings, leaves the views as the last bind
        // set them. Any exception inside is printed and swallowed.
        if (widgetData != null) {
            try {
                if (widgetData.widgetMappings != null && widgetData.widgetMappings?.isNotEmpty() == true) {
                    setWidgetTitleAndSubText(widgetData)
                    makeIndicatorGone()

                    // The adapter is built with the holder's current isExpanded, so a widget
                    // toggled earlier keeps that state while this holder is reused. It also gets
                    // the caller's parentPosition and gross-weight flag.
                    val adapter = AddOnsWidgetProductAdapter(
                        null,
                        widgetData,
                        listenerDelegate,
                        catalogViewModel,
                        isPDP,
                        isExpanded,
                        parentPosition,
                        isGrossWeightExpEnabled = isGrossWeightExpEnabled
                    )
                    productRecyclerView.adapter = adapter
                    setUpAddOnWidgetAsPerMoreLess(widgetData,binding,adapter,listenerDelegate)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setUpAddOnWidgetAsPerMoreLess(widgetData: WidgetData?, binding: AddOnsProductsCardBinding, adapter: AddOnsWidgetProductAdapter, listenerDelegate: WidgetClickListener) {
        if(widgetData?.widgetMappings!=null){
            // Example: four mappings show the toggle and exactly three hide it. Null mappings
            // leave the toggle as it was.
            if(widgetData.widgetMappings!!.size > 3){
                binding.viewMoreLessTV.visible()
                binding.viewMoreLessTV.setOnClickListener {
                    // The owner is told the new value before the local flag flips. For example,
                    // from false it calls changeExpandedValue(true), flips to true, rebuilds the
                    // adapter expanded with parentPosition 0 and labels the button View less.
                    controlExpandedInterface.changeExpandedValue(!isExpanded)
                    isExpanded = !isExpanded
                    if(isExpanded){
                        val adapter = AddOnsWidgetProductAdapter(
                            null,
                            widgetData,
                            listenerDelegate,
                            catalogViewModel,
                            isPDP,
                            true,
                            0,
                            isGrossWeightExpEnabled = isGrossWeightExpEnabled
                        )
                        productRecyclerView.adapter = adapter
                        binding.viewMoreLessTV.text = "View less"
                        binding.viewMoreLessTV.visibility = View.VISIBLE
                    }
                    else{
                        val adapter = AddOnsWidgetProductAdapter(null,widgetData,listenerDelegate,catalogViewModel,isPDP,false,0, isGrossWeightExpEnabled = isGrossWeightExpEnabled)
                        productRecyclerView.adapter = adapter
                        binding.viewMoreLessTV.text = "View more"
                        binding.viewMoreLessTV.visibility = View.VISIBLE
                    }
                }
            }
            else{
                binding.viewMoreLessTV.gone()
            }
        }
    }

    private fun setWidgetTitleAndSubText(widgetData: WidgetData) {
        productRecyclerView.visible()
        // A null or empty name leaves the title's visibility and text as a previous bind set them.
        if (!widgetData.name.isNullOrEmpty()) {
            catalogChildTitle.visible()
            catalogChildTitle.text = widgetData.name
        }
        val subTextToAddOnWidSection = widgetData.subText
    }

    fun makeIndicatorGone() {}

}

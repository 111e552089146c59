/*
 * Shows a horizontally scrolling, snapping row of frequently-bought-together products with a title
 * and a close icon. The init block sets up the inner RecyclerView once per holder. bind builds a
 * Product_details list from the widget's mappings or, when given, from FbtProduct responses. It
 * then picks the title and installs a new FBTProductAdapterPlp. The close icon passes -1 to
 * callbackForFbt.fnsItemPosition.
 */
package com.syrizo.productDetails.viewholder

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.catalog.model.convertFBTToProductDetails
import com.syrizo.databinding.ListingChildLayoutBinding
import com.syrizo.merchandising.adapter.layoutManager.SyrizoLinearLayoutManager
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.product.ProductWidgetListener
import com.syrizo.productDetails.dataModel.FbtProduct
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.plp.ui.adapter.FBTProductAdapterPlp
import com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing

class FbtViewHolder(
    private val mContext: Context,
    val itemBinding: ListingChildLayoutBinding,
    val callbackForFbt: ProductsAdapterInterfaceListing,
    val productWidgetListener: ProductWidgetListener? = null,
    private val isFromAddon: Boolean = true,
    private val pId :String = "",
    private var isSuperExpressEnabled: Boolean = false,
    private val plpViewModel: PlpViewModel? = null
) :
    RecyclerView.ViewHolder(itemBinding.root) {
    init {
        itemBinding.listingChildRecyclerView.layoutManager = SyrizoLinearLayoutManager(
            itemView.context
        ).apply {
            orientation = LinearLayoutManager.HORIZONTAL
            reverseLayout = false
        }
        // Nested scrolling is turned off so this row does not take part as a nested-scrolling
        // child of a scrolling parent.
        itemBinding.listingChildRecyclerView.isNestedScrollingEnabled = false
        itemBinding.listingChildRecyclerView.itemAnimator = null
        // setHasFixedSize tells RecyclerView that its own size does not change with the adapter
        // contents.
        itemBinding.listingChildRecyclerView.setHasFixedSize(true)

        // After a fling, the item closest to the centre is snapped to the centre.
        LinearSnapHelper().attachToRecyclerView(itemBinding.listingChildRecyclerView)

    }

    fun bind(position: Int, productResponses: List<FbtProduct?>? = null, widgetData:
    WidgetData? = null,isGrossWeightExpEnabled:Boolean) {
        val fbt_ArrayList = ArrayList<Product_details>()
        fbt_ArrayList.clear()
        var infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp? = null
        var experimentDetailsPlp: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp? = null
        // Each mapping's widgetPosition is set to position. The infiniti and experiment details
        // keep only the last mapping's values.
        widgetData?.widgetMappings?.forEach { item ->
            item.product_details.widgetPosition = position
            fbt_ArrayList.add(item.product_details)
            infinitiDetailsPlp = item.infinitiDetailsplp
            experimentDetailsPlp = item.experimentDetails
        }
        // Products passed in directly replace the widget's own products
        if (!productResponses.isNullOrEmpty()) {
            fbt_ArrayList.clear()
            productResponses.forEach {
                // Null entries are skipped. Converted products are tagged with widgetId
                // "frequentlybought" and this position, while the infiniti and experiment details
                // still come from widgetData.
                val productData = it?.let { it1 -> it1.convertFBTToProductDetails() }
                productData?.widgetId = "frequentlybought"
                productData?.widgetPosition = position
                if (productData != null) {
                    fbt_ArrayList.add(productData)
                }
            }

        }
        // A non-empty widgetData.name becomes the title. An empty name, a null name or a null
        // widgetData falls back to the default title. Both branches build the same adapter.
        val adapter = widgetData?.name?.let {
            if (it.isNotEmpty()) {
                itemBinding.tvFbtTitleText.text = widgetData.name ?: ""
            } else {
                itemBinding.tvFbtTitleText.text = "Frequently ordered together"
            }
            FBTProductAdapterPlp(
                mContext, callbackForFbt,
                fbt_ArrayList, false, isFromAddon, false,
                "", bindingAdapterPosition, productWidgetListener,
                widgetData, position, pId, infinitiDetailsPlp, experimentDetailsPlp, isSuperExpressEnabled,
                isGrossWeightExpEnabled)
        } ?: kotlin.run {
            itemBinding.tvFbtTitleText.text = "Frequently ordered together"
            FBTProductAdapterPlp(
                mContext, callbackForFbt,
                fbt_ArrayList, false, isFromAddon, false,
                "", bindingAdapterPosition, productWidgetListener,
                widgetData, position, pId, infinitiDetailsPlp, experimentDetailsPlp, isSuperExpressEnabled,
                isGrossWeightExpEnabled)
        }


        // A new adapter is installed on every bind, replacing the previous row contents.
        itemBinding.listingChildRecyclerView.adapter = adapter
        itemBinding.fbtCloseIcon.setOnClickListener {
            callbackForFbt.fnsItemPosition(-1)
        }

    }

}

/*
 * Holds one product row's holder, positions and data, all captured when the listener is made, and
 * on each click passes them with the clicked view to FnSProductItemItemViewHolder.handleItemClick.
 */
package com.syrizo.productsdiscovery.plp.viewholder

import android.view.View
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.DataFns
import com.syrizo.catalog.model.FilteredProductData
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing

class FnSProductItemItemViewHolderClickListener constructor(
    val holder: FnSProductItemItemViewHolder,
    val position: Int,
    val cartData: CartData,
    val filteredProductData: FilteredProductData,
    val apiResponse:ProductApiResponseInterface,
    val listing:ProductsAdapterInterfaceListing,
    val parentPosition:Int,
    val fns: DataFns
) : View.OnClickListener {
    /**
     * Clicks use the values captured at construction, so a holder rebound to other data needs a
     * new listener.
     */
    override fun onClick(v: View?) {
        FnSProductItemItemViewHolder.handleItemClick(holder,position,cartData,filteredProductData,apiResponse,listing,parentPosition,fns,v)
    }
}

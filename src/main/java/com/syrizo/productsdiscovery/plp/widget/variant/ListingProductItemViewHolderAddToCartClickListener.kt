/*
 * Carries the click on one listing row into the holder's product-click handling. The row position,
 * cart and product data, API callback and cart-update callback are captured at construction. They
 * are passed unchanged, together with the clicked view, to
 * ListingProductItemViewHolder.onProductClicked.
 */
package com.syrizo.productsdiscovery.plp.widget.variant

import android.view.View
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.FilteredProductData
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing

// Click listener that forwards the click with its captured item state to the holder.
class ListingProductItemViewHolderAddToCartClickListener(
    val holder: ListingProductItemViewHolder,
    val position: Int,
    val cartData: CartData,
    val productData: FilteredProductData,
    val productApiResponseInterface: ProductApiResponseInterface,
    val callBacksCartUpdate: ProductsAdapterInterfaceListing,
) : View.OnClickListener {
    /**
     * Each click reuses the values captured at construction, so a row rebound with other data
     * needs a new listener instance.
     */
    override fun onClick(view: View) {
        holder.onProductClicked(
            position,
            cartData,
            productData,
            productApiResponseInterface,
            callBacksCartUpdate,
            view
        )
    }
}

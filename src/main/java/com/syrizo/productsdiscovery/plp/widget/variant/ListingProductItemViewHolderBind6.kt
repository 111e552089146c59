/*
 * A two-argument callback that ignores both of its arguments. On each call it reports the captured
 * row position to the listing callbacks and opens the product detail page for the captured
 * product. It then pushes a product-viewed analytics event tagged "ProductCatalog".
 */
package com.syrizo.productsdiscovery.plp.widget.variant

import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.FilteredProductData
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing

internal class ListingProductItemViewHolderBind6(
    val callBacksCartUpdate: ProductsAdapterInterfaceListing,
    val position: Int,
    val holder: ListingProductItemViewHolder,
    val productData: FilteredProductData,
    val cartData: CartData,
) : Function2<String?, Int, Unit> {
    /**
     * The text and index arguments are unused, so every invocation behaves the same.
     */
    override fun invoke(text: String?, index: Int) {
        callBacksCartUpdate.clickedPosition(position)
        holder.openProductDetailPage(productData)
        AnalyticsGACleverTap.pushProductViewedEvent(cartData, "ProductCatalog")
    }
}

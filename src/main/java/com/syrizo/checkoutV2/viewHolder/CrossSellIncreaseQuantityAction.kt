/*
 * Click action for one cross-sell product, called as a plain function. It sends the listener an
 * INCREASE quantity update for the product's widget and hub, then logs an add-to-cart event with a
 * one-based grid position, so index 0 is reported as position 1. Tracking is skipped when
 * analytics is null.
 */
package com.syrizo.checkoutV2.viewHolder

import com.syrizo.checkoutV2.ProductWidgetListener
import com.syrizo.checkoutV2.analytics.CrossSellGridAnalytics
import com.syrizo.checkoutV2.model.CrossSellProduct

internal class CrossSellIncreaseQuantityAction(
    private val product: CrossSellProduct,
    private val listener: ProductWidgetListener,
    private val analytics: CrossSellGridAnalytics?,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        val productId = product.productId
        val embedWidgetId = product.crosssell.id
        val hubId = product.crosssell.hubId.toInt()
        val qty = product.qty
        // A known quantity of 2 is sent as 3, but a null quantity is sent as 0 rather than 1.
        val newQuantity = if (qty != null) qty + 1 else 0
        listener.onUpdateQuantity(productId, newQuantity, hubId, "INCREASE", embedWidgetId)
        analytics?.trackCrossSellProductAddToCart(
            "addToCart",
            "cartpage",
            "click",
            index + 1,
            product.productId,
            product.prName,
            "cartpage",
            "recommendations"
        )
    }
}

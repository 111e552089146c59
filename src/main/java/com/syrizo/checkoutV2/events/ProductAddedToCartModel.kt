package com.syrizo.checkoutV2.events

import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData

/**
 * A product (or membership plan) added to the cart from the checkout page, for the add-to-cart
 * event: the product and its category, the cart, the prices, where on the page it was added and
 * its slot, quantity and weights.
 */
data class ProductAddedToCartModel(
    val productId: String?,
    val productName: String?,
    val categoryId: Int?,
    val categoryName: String?,
    val cartId: String?,
    val couponCode: String?,
    val price: Int?,
    val discountedPrice: Int,
    val pageName: String?,
    val screenName: String?,
    val position: Int?,
    val widgetName: String?,
    val widgetId: String?,
    val isRecommended: Boolean,
    val horizontalPosition: Int?,
    val sourceInfo: String?,
    val searchKeyword: String?,
    val deliverySlot: String?,
    val variantName: String?,
    val isVariant: Boolean,
    val quantity: Int?,
    val grossEventData: GrossEventData?
)

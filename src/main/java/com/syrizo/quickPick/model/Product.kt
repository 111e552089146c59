package com.syrizo.quickPick.model

/**
 * A product of a favourites list or a past order, in the four parts the quick-pick service
 * returns: inventory, master data, merchandising and pricing.
 */
data class Product(
    val product_inventory: ProductInventory,
    val product_master: ProductMaster,
    val product_merchantdising: ProductMerchandising,
    val product_pricing: ProductPricing
)

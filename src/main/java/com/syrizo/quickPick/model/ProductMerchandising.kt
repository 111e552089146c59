package com.syrizo.quickPick.model

/**
 * How a product is shown: its image and merchandise name, whether it is a recommendation, and
 * its delivery type.
 */
data class ProductMerchandising(
    val product_id: String,
    val pr_image: String,
    val merchandise_name: String,
    val recommended: Boolean,
    val product_delivery_type: String
)

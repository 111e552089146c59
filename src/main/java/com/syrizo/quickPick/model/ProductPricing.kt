/*
 * Holds one product's price for a city and hub, with its separate discount amounts and tax rates.
 */
package com.syrizo.quickPick.model

/**
 * Tax and gram fields are strings, and both timestamps are typed Any.
 */
data class ProductPricing(
    val app_discount: Int,
    val base_discount: Float,
    val base_price: Float,
    val cgst: String,
    val city_discount: Int,
    val city_id: Int,
    val created_at: Any,
    val hub_discount: Int,
    val hub_id: Int,
    val price_gram: String,
    val product_id: String,
    val sgst: String,
    val unit_gram: String,
    val updated_at: Any,
    val rounded_base_discount: Float
)

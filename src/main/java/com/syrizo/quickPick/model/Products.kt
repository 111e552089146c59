/*
 * Describes a listed product with its price, image, name, category, quantity and next-availability
 * text.
 */
package com.syrizo.quickPick.model

data class Products(
    val base_price: Float,
    val pr_image: String,
    val product_name: String,
    val product_id: String,
    val next_available_by: String,
    val category_name: String,
    val category_id: String,
    val quantity: Int
)

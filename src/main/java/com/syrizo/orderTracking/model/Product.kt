/*
 * Immutable product record: id, name, Long quantity, two Double prices.
 */
package com.syrizo.orderTracking.model

data class Product(
    val productId: String,
    val productName: String,
    val quantity: Long,
    val unitPrice: Double,
    val price: Double
)

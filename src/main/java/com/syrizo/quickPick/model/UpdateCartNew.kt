/*
 * Holds one cart update result: product list and ids, quantity, item count, subtotal, shipping
 * charge, grand total and response status.
 */
package com.syrizo.quickPick.model

data class UpdateCartNew(
    val grand_total: Int,
    val item_count: Int,
    val product: List<Products>,
    val product_id: List<String>,
    val quantity: Int,
    val responseCode: Int,
    val shipping_charge: Int,
    val status: String,
    val total: Int
)

/*
 * Wraps the list of products in a cart.
 */
package com.syrizo.quickPick.model

data class CartItems(
    val products: List<Products>
)

/*
 * Carries a cart-update reply: status and code, title and info messages, buttons, cart items,
 * products and quantity.
 */
package com.syrizo.quickPick.model

data class UpadteCartResponse(
    val button_content: List<ButtonContent>,
    val cart_items: CartItems,
    val info_msg: String,
    val responseCode: Int,
    val status: String,
    val title_msg: String,
    val product: List<Products>,
    val quantity: Int
)

/*
 * Pairs a loyalty title with its subtitle; neither may be null.
 */
package com.syrizo.checkoutV2.model

data class CartLoyalty(
    val loyalty_title: String,
    val loyaltySubtitle: String
)

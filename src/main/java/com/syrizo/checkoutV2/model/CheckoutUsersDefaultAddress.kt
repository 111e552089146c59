/*
 * Default address record where addressId is optional and every text field must be non-null.
 */
package com.syrizo.checkoutV2.model

data class CheckoutUsersDefaultAddress(
        val addressId: Int?=null,
        val line1: String,
        val line2: String,
        val label: String,
        val labelType: String,
        val city: String
)

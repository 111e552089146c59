/*
 * Gson-mapped add-to-cart result holding only a mutable, nullable status string.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

data class InfinitiAddedToCart(
    @SerializedName("status")
    var status: String? = null
)

/*
 * Gson-mapped order total and subtotal as nullable Floats; missing keys stay null.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class PricingDetails(
    @SerializedName("orderTotal")
    var orderTotal: Float? = null,
    @SerializedName("subTotal")
    var subTotal: Float? = null
)

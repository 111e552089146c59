/*
 * Carries a plan's base price, discounted price and name, mapped from JSON by Gson.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class Plan(
    @SerializedName("basePrice") val basePrice: Int? = 0,
    @SerializedName("discountedPrice") val discountedPrice: Int? = 0,
    @SerializedName("name") val name: String? = ""
)

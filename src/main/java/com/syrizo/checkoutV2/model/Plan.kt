/*
 * Gson-mapped plan with a name and two integer prices, where each field stays null when its JSON
 * key is missing.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

data class Plan(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("basePrice")
    val basePrice: Int? = null,
    @SerializedName("discountedPrice")
    val discountedPrice: Int? = null
)

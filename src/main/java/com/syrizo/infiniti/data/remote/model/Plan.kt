/*
 * Mutable Gson model of a plan's name, base price and discounted price, all kept as strings.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

data class Plan(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("basePrice")
    var basePrice: String? = null,
    @SerializedName("discountedPrice")
    var discountedPrice: String? = null
)

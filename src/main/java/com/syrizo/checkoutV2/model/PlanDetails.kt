/*
 * Gson-mapped plan variant with the same fields as Plan plus variantId and persuasionTag, each
 * left null when its JSON key is absent.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

data class PlanDetails(
    @SerializedName("variantId")
    val variantId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("basePrice")
    val basePrice: Int? = null,
    @SerializedName("discountedPrice")
    val discountedPrice: Int? = null,
    @SerializedName("persuasionTag")
    val persuasionTag: String? = null
)

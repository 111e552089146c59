/*
 * Gson-mapped branding data for a product; every field has a default, so it can be built with no
 * arguments.
 */
package com.syrizo.productDetails.dataModel

import com.google.gson.annotations.SerializedName

data class BrandingDetails(
    @SerializedName("cityId")
    var cityId: Int? = null,
    @SerializedName("productId")
    var productId: String? = null,
    @SerializedName("branding")
    var branding: ArrayList<Branding> = arrayListOf(),
    @SerializedName("id")
    var id: String? = null
)

/*
 * Maps a product's rating setup from JSON through Gson, where the SerializedName keys differ from
 * the property names, and carries the product's list of rating levels.
 */
package com.syrizo.rating.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON leaves null, or an empty rateLevel
 * list.
 */
data class ProductData(
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("city_id")
    val cityId: Int? = null,
    @SerializedName("hub_id")
    val hubId: Int? = null,
    @SerializedName("product_id")
    val productId: String? = null,
    @SerializedName("parentVersionId")
    val parentVersionId: String? = null,
    @SerializedName("rateLevel")
    var rateLevel: ArrayList<RateLevel> = arrayListOf(),
    @SerializedName("pr_name")
    val prName: String? = null,
    @SerializedName("pr_image")
    val productImageUrl: String? = null
)

/*
 * Carries one product entry read from JSON by Gson, with its quantity, prices, delivery flag and
 * category.
 */
package com.syrizo.rating.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the ids and names, image URL, delivery flag, quantity and both prices default to an empty
 * string, false or zero when their keys are missing.
 */
data class ItemList(
    @SerializedName("product_id")
    var productId: String?=null,

    @SerializedName("pr_name")
    var prName: String?=null,

    @SerializedName("product_image_url")
    var productImageUrl: String?="",

    @SerializedName("delivered")
    var isDelivered: Boolean? = false,

    @SerializedName("pr_quantity")
    var quantity: Int?=0,

    @SerializedName("price")
    var price: Float?=0f,

    @SerializedName("discounted_price")
    var discountedPrice: Float?=0f,

    @SerializedName("cat_id")
    var catId: String?=null,

    @SerializedName("cat_name")
    var catName: String?=null
)

/*
 * Holds one item of a shipment as parsed from JSON by Gson, with each property bound to a
 * snake_case key through its SerializedName annotation.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * call; a missing key then leaves its property null. Quantities, weight and ids stay as strings,
 * while prices and discount are parsed as Int, so decimal values in those keys fail to parse.
 */
data class ShipmentItemsItem(

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("shipment_quantity")
    val shipmentQuantity: String? = null,

    @SerializedName("quantity")
    val quantity: String? = null,

    @SerializedName("is_grammage_edited")
    val isGrammageEdited: Boolean? = null,

    @SerializedName("product_slug")
    val productSlug: String? = null,

    @SerializedName("actual_price")
    val actualPrice: Int? = null,

    @SerializedName("shipment_info_message")
    val shipmentInfoMessage: String? = null,

    @SerializedName("is_split")
    val isSplit: Boolean? = null,

    @SerializedName("discount")
    val discount: Int? = null,

    @SerializedName("weight")
    val weight: String? = null,

    @SerializedName("product_name")
    val productName: String? = null,

    @SerializedName("category_list")
    val categoryList: String? = null,

    @SerializedName("category_list_slug")
    val categoryListSlug: String? = null,

    @SerializedName("new_weight_message")
    val newWeightMessage: String? = null,

    @SerializedName("product_id")
    val productId: String? = null,

    @SerializedName("base_price")
    val basePrice: Int? = null,

    @SerializedName("order_id")
    val orderId: String? = null
)

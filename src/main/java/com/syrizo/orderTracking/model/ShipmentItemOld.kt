/*
 * Holds one shipment line item parsed by Gson; each annotated property is filled from its named
 * JSON key and stays null when that key is absent.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class ShipmentItemOld(
    @SerializedName("product_id")
    var productId: String? = null,
    @SerializedName("product_name")
    var productName: String? = null,
    @SerializedName("product_image")
    var productImage: String? = null,
    @SerializedName("product_weight")
    var productWeight: String? = null,
    @SerializedName("product_quantity")
    var productQuantity: Int? = null,
    @SerializedName("price")
    var productPrice: Double? = null,
    @SerializedName("weight")
    var weight: String? = null,
    var isGrayOutItem: Boolean? = false,
    var isShowCancelTag: Boolean? = false,
    @SerializedName("display_weight_message")
    var displayWeightMessage: String? = null,
    @SerializedName("display_weight")
    var displayWeight: String? = null,
    @SerializedName("promotional_product_text")
    var promotionalProductText: String? = null
)

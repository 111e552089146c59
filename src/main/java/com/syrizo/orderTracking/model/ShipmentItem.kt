/*
 * Holds one shipment item's product details read from JSON by Gson, with each annotated key mapped
 * to its property.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use:
 * absent keys stay null and the two unannotated flags start false. The JSON key "price" fills
 * productPrice.
 */
data class ShipmentItem(
    @SerializedName("productId")
    var productId: String? = null,
    @SerializedName("productName")
    var productName: String? = null,
    @SerializedName("productImage")
    var productImage: String? = null,
    @SerializedName("productWeight")
    var productWeight: String? = null,
    @SerializedName("productQuantity")
    var productQuantity: Int? = null,
    @SerializedName("price")
    var productPrice: Double? = null,
    @SerializedName("weight")
    var weight: String? = null,
    @SerializedName("displayWeightMessage")
    var displayWeightMessage: String? = null,
    @SerializedName("displayWeight")
    var displayWeight: String? = null,
    @SerializedName("promotionalProductText")
    var promotionalProductText: String? = null,
    var isGrayOutItem: Boolean? = false,
    var isShowCancelTag: Boolean? = false
)

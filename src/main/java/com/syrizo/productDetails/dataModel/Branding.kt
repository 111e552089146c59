/*
 * Describes one branding entry decoded by Gson, with each property bound to the JSON key in its
 * @SerializedName.
 */
package com.syrizo.productDetails.dataModel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every property is nullable, so a missing key leaves null. Because content is typed Any?, Gson
 * fills it with whatever generic value the JSON holds there, such as a map, list, number or
 * string.
 */
data class Branding(
    @SerializedName("title")
    var title: String?,
    @SerializedName("brandingType")
    var brandingType: String?,
    @SerializedName("subtitle")
    var subtitle: String?,
    @SerializedName("imageUrl")
    var imageUrl: String?,
    @SerializedName("mobileImageUrl")
    var mobileImageUrl: String?,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("order")
    var order: Int?,
    @SerializedName("prosCons")
    var proscons: ArrayList<Proscons>?,
    @SerializedName("content")
    val content: Any?
)

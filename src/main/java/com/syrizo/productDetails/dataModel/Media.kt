/*
 * Groups a product's image URLs, video list and image list, parsed from JSON by Gson and passable
 * between Android components as a Parcelable.
 */
package com.syrizo.productDetails.dataModel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with no default, so code that builds one must pass all nine;
 * sliderImages is a single String, while images is a list.
 */
@Parcelize
data class Media(
    @SerializedName("pdpPiecesImgUrl")
    var pdpPiecesImgUrl: String?,
    @SerializedName("pdpServesImgUrl")
    var pdpServesImgUrl: String?,
    @SerializedName("pdpCookingImgUrl")
    var pdpCookingImgUrl: String?,
    @SerializedName("netWtImgPdp")
    var netWtImgPdp: String?,
    @SerializedName("grosswtimgPdp")
    var grosswtimgPdp: String?,
    @SerializedName("sliderImages")
    var sliderImages: String?,
    @SerializedName("prImage")
    var prImage: String?,
    @SerializedName("productVideos")
    var productVideos: List<ProductVideos>?,
    @SerializedName("images")
    var images: List<String>?
) : Parcelable

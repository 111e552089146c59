package com.syrizo.productDetails.dataModel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A product as the discovery BFF returns it in listings, searches and product widgets. The
 * mappers turn it into Product_details (home widgets) and FilteredProductData (listing).
 */
@Parcelize
data class ProductsV2(
    @SerializedName("productId")
    var productId: String? = null,
    @SerializedName("variantId")
    var variantId: String? = null,
    @SerializedName("merchandiseName")
    var merchandiseName: String? = null,
    @SerializedName("slug")
    var slug: String? = null,
    @SerializedName("basePrice")
    var basePrice: Double? = null,
    @SerializedName("discountedPrice")
    var discountedPrice: Double? = null,
    @SerializedName("discountPercentage")
    var discountPercentage: Double? = null,
    @SerializedName("hubDiscount")
    var hubDiscount: Double? = null,
    @SerializedName("isCombo")
    var isCombo: Int? = null,
    @SerializedName("hasAddOns")
    var hasAddOns: Boolean? = null,
    @SerializedName("deliveryType")
    var deliveryType: String? = null,
    @SerializedName("expressType")
    var expressType: String? = null,
    @SerializedName("nextAvailableBy")
    var nextAvailableBy: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("weightAndPieces")
    var weightAndPieces: WeightAndPieceDetails? = null,
    @SerializedName("media")
    var media: Media? = null,
    @SerializedName("productDescriptors")
    var productDescriptors: ProductDescriptors? = null,
    @SerializedName("primaryTag")
    var primaryTag: PrimaryTag? = null,
    @SerializedName("infinitiProductDetails")
    var infinitiProductDetails: InfinitiProductDetailsPLP? = null,
    @SerializedName("productLevelExperiment")
    var productLevelExperiment: ProductLevelExperiment? = null
) : Parcelable

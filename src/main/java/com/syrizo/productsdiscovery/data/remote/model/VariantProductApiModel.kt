/*
 * Describes one product variant read from JSON by Gson, with nested media, descriptor and weight
 * models held as objects; @Parcelize generates the Parcelable code so a variant can travel in
 * Intents or Bundles.
 */
package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses: keys
 * missing from the JSON keep these defaults, while an explicit JSON null still sets the property
 * to null.
 */
@Parcelize
data class VariantProductApiModel(
    @SerializedName("baseDiscount")
    var baseDiscount: Double? = 0.0,
    @SerializedName("basePrice")
    var basePrice: Double? = 0.0,
    @SerializedName("deliveryType")
    var deliveryType: String? = "",
    @SerializedName("discountPercentage")
    var discountPercentage: Double? = 0.0,
    @SerializedName("discountedPrice")
    var discountedPrice: Double? = 0.0,
    @SerializedName("hasAddOns")
    var hasAddOns: Boolean? = false,
    @SerializedName("isCombo")
    var isCombo: Int? = 0,
    @SerializedName("media")
    var media: ProductMediaApiModel? = ProductMediaApiModel(),
    @SerializedName("merchandiseName")
    var merchandiseName: String? = "",
    @SerializedName("nextAvailableBy")
    var nextAvailableBy: String? = "",
    @SerializedName("productDescriptors")
    var productDescriptors: ProductDescriptorsApiModel? = ProductDescriptorsApiModel(),
    @SerializedName("slug")
    var slug: String? = "",
    @SerializedName("variantId")
    var variantId: String? = "",
    @SerializedName("weightAndPieces")
    var weightAndPieces: WeightAndPiecesApiModel? = WeightAndPiecesApiModel()
) : Parcelable

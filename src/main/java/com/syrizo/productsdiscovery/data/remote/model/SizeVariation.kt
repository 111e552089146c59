/*
 * Models one size option of a product as read from JSON by Gson, with each property bound to its
 * JSON key through @SerializedName. The @Parcelize plugin makes it Parcelable so it can be put
 * into Android bundles and intents.
 */
package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property except priceBreakdown is nullable, so callers must handle null. priceBreakdown is
 * non-null and defaults to a new PriceBreakDown. All properties are var, so an instance can be
 * changed after parsing.
 */
@Parcelize
data class SizeVariation(
    @SerializedName("bgColor") var bgColor: String? = "",
    @SerializedName("isAvailable") var isAvailable: Boolean? = false,
    @SerializedName("name") var name: String? = "",
    @SerializedName("value") var value: String? = "",
    @SerializedName("media") var media: List<FgMedia>? = null,
    @SerializedName("piecesPerGrossWeight") var piecesPerGrossWeight: String? = "",
    @SerializedName("pricingInfo") var pricingInfo: PricingInfo? = PricingInfo(),
    @SerializedName("products") var products: List<VariantProductApiModel>? = listOf(),
    @SerializedName("serves") var serves: String? = "",
    @SerializedName("weightSubtext") var weightSubtext: String? = "",
    @SerializedName("availableVariations") var availableVariations: AvailableVariations? = AvailableVariations(),
    @SerializedName("deliveryType") var deliveryType : String? = "",
    @SerializedName("priceBreakdown") var priceBreakdown: PriceBreakDown = PriceBreakDown()
): Parcelable

/*
 * Holds one product record as parsed from JSON by Gson and carried between Android components as a
 * Parcelable. Each property is bound to its JSON key by @SerializedName, so a Kotlin name can
 * differ from the wire name, as vernacularKeywords does with "alias".
 */
package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor. Keys
 * missing from the JSON then keep their empty defaults, while an explicit JSON null still gives
 * null. Only similarRMs, selectedVariant and rmUserType default to null.
 */
@Parcelize
data class ProductRMApiModel(

    @SerializedName("availableVariations")
    var availableVariations: AvailableVariations? = AvailableVariations(),
    @SerializedName("deliveryType")
    var deliveryType: String? = "",
    @SerializedName("media")
    var media: RMMedia? = RMMedia(),
    @SerializedName("nextAvailableBy")
    var nextAvailableBy: String? = "",
    @SerializedName("pricingInfo")
    var pricingInfo: PricingInfo? = PricingInfo(),
    @SerializedName("primaryTag")
    var primaryTag: PrimaryTag? = PrimaryTag(),
    @SerializedName("secondaryTag")
    var secondaryTag: SecondaryTag? = SecondaryTag(),
    @SerializedName("variations")
    var variations: List<SizeVariation>? = emptyList(),
    @SerializedName("alias")
    var vernacularKeywords: List<String>? = emptyList(),
    @SerializedName("shortDescription")
    var shortDescription: String? = "",
    @SerializedName("merchandiseName")
    var merchandiseName: String? = "",
    @SerializedName("archetype")
    var archetype: String? = "",
    @SerializedName("productId")
    var productId: String? = "",
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("similarRMs")
    var similarRMs: SimilarRMs? = null,
    @SerializedName("selectedVariant")
    var selectedVariant: String? = null,
    @SerializedName("rmUserType")
    var rmUserType: String? = null

) : Parcelable

/*
 * Holds one product record as Gson parses it from a remote JSON response, with nested descriptor,
 * media, FAQ and benefit objects parsed into their own models. The SerializedName annotations keep
 * the JSON keys fixed even if the Kotlin properties are renamed.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also emits a no-argument constructor that Gson can
 * call. Any key absent from the JSON, or sent as null, is left null, so callers must handle null
 * for each field. Note that isCombo is read as a number, not a boolean.
 */
data class InfinitiProductApiModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("hubId") val hubId: Int? = null,
    @SerializedName("cityId") val cityId: Int? = null,
    @SerializedName("variantId") val variantId: String? = null,
    @SerializedName("merchandiseName") val merchandiseName: String? = null,
    @SerializedName("documentType") val documentType: String? = null,
    @SerializedName("basePrice") val basePrice: Int? = null,
    @SerializedName("discountedPrice") val discountedPrice: Int? = null,
    @SerializedName("discountPercentage") val discountPercentage: Int? = null,
    @SerializedName("havingAssociations") val havingAssociations: Boolean? = null,
    @SerializedName("nextAvailableBy") val nextAvailableBy: String? = null,
    @SerializedName("deliveryType") val deliveryType: String? = null,
    @SerializedName("autoSelect") val autoSelect: Boolean? = null,
    @SerializedName("isCombo") val isCombo: Int? = null,
    @SerializedName("productDescriptors") val productDescriptors: InfinitiProductDescriptorsApiModel? = null,
    @SerializedName("media") val media: InfinitiMediaApiModel? = null,
    @SerializedName("tnc") val tnc: String? = null,
    @SerializedName("persuasionMsg") val persuasionMsg: String? = null,
    @SerializedName("ctaText") val ctaText: String? = null,
    @SerializedName("benefitsSummary") val benefitsSummary: String? = null,
    @SerializedName("faq") val faq: List<InfinitiFaqApiModel>? = null,
    @SerializedName("benefits") val benefits: List<InfinitiBenefitApiModel>? = null,
    @SerializedName("variantVisible") val variantVisible: Boolean? = null
)

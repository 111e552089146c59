/*
 * Carries one product listing entry's media, naming, keywords, pricing, delivery and variation
 * details; equality and copy cover every field.
 */
package com.syrizo.productsdiscovery.domain.model

/**
 * Variations, vernacularText and similarRMs are var, so they can be replaced after construction;
 * skipping the defaulted vernacularText forces later arguments to be named.
 */
data class ProductListRMModel(
    val rmId: String,
    val backgroundMedia: String,
    val foregroundMedia: List<FgMediaModel>,
    val rmTag: String,
    val merchandiseName:String,
    val vernacularKeywords: List<String>,
    val uspDescription: String,
    var productSizeVariations: List<ProductSizeVariation>,
    var availableVariations: AvailableDetailModel,
    val sourceRMInfoText: String,
    val startPriceInfo: StartPricingInfo,
    val deliveryType: String,
    val nextAvailableBy:String,
    val slotAvailable: Int,
    var vernacularText: String = "",
    var similarRMs: SimilarProductBaseModel?,
    val rmTagInfoText: String,
    val archeType: String

)

/*
 * Holds one product's details: its identifiers and type values, names, keywords, description, tag
 * texts, size variations, media and available variations.
 */
package com.syrizo.productsdiscovery.domain.model

/**
 * Size variations, available variations, both flags and rmUserType are var, so they can be
 * reassigned after construction, and the two flags start false unless given.
 */
data class ProductDetailsRMModel(
    val rmId: String,
    val rmType: String,
    val archeType: String,
    val merchandiseName: String,
    val vernacularKeywords: List<String>,
    val shortDescription: String,
    val primaryTagInfoText: String,
    val sourceTagInfoText: String,
    var productSizeVariations: List<RMSizeVariationModel>,
    val foregroundMedia: List<FgMediaModel>,
    var availableVariations: AvailableDetailModel,
    var isShowCoachMark: Boolean = false,
    var isRepeatUser: Boolean = false,
    var rmUserType: String
)

/*
 * Groups a product's text, media, pricing, variation and delivery fields; data-class equality
 * compares every constructor property.
 */
package com.syrizo.productsdiscovery.domain.model

/**
 * Because archeType follows the defaulted vernacularText, positional calls must pass both; named
 * arguments let vernacularText fall back to empty.
 */
data class SimilarProductModel(
        val id: String,
        val merchandiseName: String,
        val tag: String,
        val tagInfoText: String,
        val foregroundMedia: List<FgMediaModel>,
        val backgroundMedia: String,
        val vernacularKeywords: List<String>,
        val availableVariations: AvailableDetailModel,
        val startPriceInfo: StartPricingInfo,
        val deliveryType: String,
        val nextAvailableBy: String,
        val slotAvailable: Int,
        var vernacularText: String = "",
        var archeType: String)

/*
 * Groups one size variation's display, availability, delivery and pricing data in a mutable data
 * class.
 */
package com.syrizo.productsdiscovery.domain.model

/**
 * Media, piecesPerGrossWeight, startPriceInfo, availableVariations, slotAvailable, price breakup
 * and totals have no defaults and must be passed. preSelectedProductPosition starts at -1, outside
 * any index of products.
 */
data class RMSizeVariationModel(
    var isAvailable: Boolean = false,
    var name: String = "",
    var value: String = "",
    var bgColor: String = "",
    var media: List<FgMediaModel>,
    var piecesPerGrossWeight: String?,
    val startPriceInfo: StartPricingInfo,
    var serves: String? = "",
    var weightSubtext: String? = "",
    var products: List<VariantProductModel> = emptyList(),
    var availableVariations: AvailableDetailModel,
    var deliveryType: String = "",
    var slotAvailable:Int,
    var priceBreakUpRMModel: PriceBreakUpRMModel,
    var preSelectedProductPosition: Int = -1,
    var totalAmountPriceModel: TotalAmountRMModel,
    var isSwitchingEnabled: Boolean = false,
)

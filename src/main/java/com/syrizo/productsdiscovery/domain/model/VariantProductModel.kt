/*
 * Variant product data with prices, discount, media, descriptors, weight and delivery fields, all
 * mutable with defaults except slotAvailable.
 */
package com.syrizo.productsdiscovery.domain.model

/**
 * slotAvailable has no default, so every constructor call must pass it; previousOrderedPosition
 * starts at -1, and unlike TotalAmountRMModel this class is not Parcelable.
 */
data class VariantProductModel
(
    var baseDiscount: Double = 0.0,
    var basePrice: Double = 0.0,
    var deliveryType: String = "",
    var discountPercentage: Double = 0.0,
    var discountedPrice: Double = 0.0,
    var hasAddOns: Boolean = false,
    var isCombo: Int = 0,
    var media: ProductMediaModel = ProductMediaModel(),
    var merchandiseName: String = "",
    var nextAvailableBy: String = "",
    var productDescriptors: ProductDescriptorsModel = ProductDescriptorsModel(),
    var slug: String = "",
    var variantId: String = "",
    var weightAndPieces: WeightAndPiecesModel = WeightAndPiecesModel(),
    val slotAvailable: Int,
    var previousOrderedPosition: Int = -1
)

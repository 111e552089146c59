/*
 * Describes one product entry with pricing, delivery, weight, serving and media details; every
 * field is nullable.
 */
package com.syrizo.productDetails.dataModel

/**
 * Price fields mix types: basePrice and baseDiscount are Int, while discountedPrice and
 * discountPercentage are Double, so combining them needs a conversion.
 */
data class FbtProduct(
    val hubId: Int?,
    val variantId: String?,
    val merchandiseName: String?,
    val basePrice: Int?,
    val discountedPrice: Double?,
    val discountPercentage: Double?,
    val baseDiscount: Int?,
    val nextAvailableBy: String?,
    val deliveryType: String?,
    val expressType: String?,
    val noOfPieces: NoOfPieces?,
    val netWeight: NetWeight?,
    val grossWeight: GrossWeight?,
    val uom: String?,
    val servingCapacity: ServingCapacity?,
    val productWeight: ProductWeight?,
    val uspDescription: String?,
    val media: MediaData?,
    val isCombo: Boolean?,
    val displayName: String?,
    val icon: String?
)

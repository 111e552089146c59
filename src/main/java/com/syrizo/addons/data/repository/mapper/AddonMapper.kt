package com.syrizo.addons.data.repository.mapper

import com.syrizo.addons.data.remote.model.AssociatedVariant
import com.syrizo.addons.data.remote.model.DisplayWeight
import com.syrizo.addons.data.remote.model.WeightAndPieceDetails
import com.syrizo.productDetails.dataModel.DiscoveryProductV2
import com.syrizo.productDetails.mapper.getSlotAvailable

/**
 * Builds an AssociatedVariant from the first product only; any further products are ignored.
 */
fun DiscoveryProductV2?.toAddonProdVariant(): AssociatedVariant? {
    // A null receiver yields null, but a non-null one always yields a variant, even with no
    // products.
    this?: return null
    // getOrNull returns null for an empty list instead of throwing, so every field below then
    // falls back to its default.
    val product = products?.getOrNull(0);
    // Missing values become "" or 0.0. associatedPrimaryTagId and associatedRecipeId are always
    // zero and associatedVariantId is always empty; the variant id goes to associatedId. Both
    // discount fields read discountPercentage.
    return AssociatedVariant(
        associatedPrimaryTagId = 0.0,
        associatedDiscount = product?.discountPercentage ?: 0.0, // DiscountPercentage

        associatedDisplayPrice = product?.basePrice ?: 0.0, // BasePrice

        associatedDisplayUuid = 0.0,
        associatedDeliveryType = product?.deliveryType ?: "",  // deliveryType
        associatedExpressType = product?.expressType ?:  "",// expressType
        associatedDiscountPercent = product?.discountPercentage ?: 0.0,  // discountPercentage
        associatedDiscountPrice = product?.discountedPrice ?: 0.0,
        associatedCalorieMinValue = 0,
        associatedGrossWeight = product?.weightAndPieces?.grossWeight ?: "",
        associatedGrossWeightRaw = 0.0,
        associatedId = product?.variantId ?: "",
        associatedImageKey = product?.media?.prImage ?: "",
        associatedCombo = product?.isCombo,
        associatedCookingSteps = 0,
        associatedDescription = product?.merchandiseName ?: "",
        associatedDisplayName = product?.merchandiseName ?: "",
        associatedNetWeight = product?.weightAndPieces?.netWeight ?: "", // getNetWeight()
        associatedDeliveryDate = product?.nextAvailableBy ?: "",  // next Available By
        associatedPieces = if(product?.weightAndPieces?.pieces.isNullOrEmpty()) "" else product?.weightAndPieces?.pieces ?: "",  // weight and pieces key
        associatedRecipeId = 0,
        associatedServes = product?.discountPercentage?.toInt() ?: 0,
        associatedSource = product?.weightAndPieces?.serves ?: "", // Serves
        associatedSlot = getSlotAvailable(product?.deliveryType ?: ""),
        associatedUnit = 0,
        associatedUnitOfMeasure = product?.weightAndPieces?.uom ?: "",
        associatedVariantId = "",
        associatedWeightAndPiece = WeightAndPieceDetails(
            unit = product?.weightAndPieces?.unit ?: "",
            uom = product?.weightAndPieces?.uom ?: "",
            netWeight = product?.weightAndPieces?.netWeight ?: "",
            displayWeight = DisplayWeight(
                value = product?.weightAndPieces?.displayWeight?.value ?: "",
                text = product?.weightAndPieces?.displayWeight?.text ?:  "",
            )
        ),
        productUrl = product?.primaryTag?.url ?: "",
        productLevelExperiment = product?.productLevelExperiment,
        icon = products?.getOrNull(0)?.icon
    )
}

package com.syrizo.merchandising.home.presentation

import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.catalog.model.TextValueWeightData
import com.syrizo.merchandising.widgetconfig.CategoryDetailsNew
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.productDetails.dataModel.ProductsV2
import com.syrizo.productDetails.mapper.getSlotAvailable

/**
 * Arguments are positional, so their order must match the Product_details constructor exactly.
 * Every nullable source falls back to an empty string, 0 or 0.0, and the experiment flag to
 * "CONTROL", so no argument is null.
 */
fun ProductsV2.toProductDetails(): Product_details {
    return Product_details(
        "",
        discountPercentage ?: 0.0,
        0,
        weightAndPieces?.netWeight ?: "",
        0,
        emptyList(),
        merchandiseName ?: "",
        weightAndPieces?.pieces ?: "",
        weightAndPieces?.serves ?: "",
        weightAndPieces?.uom ?: "",
        "",
        deliveryType ?: "",
        expressType ?: "",

        // products sold by pieces show their net weight here, all others their piece count
        if (weightAndPieces?.uom.equals("Pieces")) {
            // The "Pieces" match is case-sensitive; a null weightAndPieces or uom gives false and
            // takes the piece count.
            weightAndPieces?.netWeight ?: ""
        } else {
            weightAndPieces?.pieces ?: ""
        },

        basePrice ?: 0.0,

        0,

        getSlotAvailable(deliveryType ?: ""),

        variantId ?: "",
        "",

        nextAvailableBy ?: "",
        if (!media?.images.isNullOrEmpty()) {
            // The non-empty check keeps index 0 in range; the first image wins over prImage.
            media?.images?.get(0) ?: ""
        } else if (!media?.prImage.isNullOrEmpty()) {
            media?.prImage ?: ""
        } else {
            ""
        },

        0,

        0,

        weightAndPieces?.grossWeight ?: "",
        "",
        0.0,
        if (isCombo == 1) true else false,
        discountPercentage ?: 0.0,
        0.0,
        merchandiseName ?: "",
        0,
        0.0,
        0,
        "",
        0,
        0,
        0,
        0,
        "",
        "",

        com.syrizo.catalog.model.WeightAndPieceDetails(
            weightAndPieces?.netWeight ?: "",
            weightAndPieces?.unit ?: "",
            weightAndPieces?.uom ?: "",
            TextValueWeightData(
                weightAndPieces?.displayWeight?.value ?: "",
                weightAndPieces?.displayWeight?.text ?: ""
            )
        ),

        0.0,
        false,
        discountPercentage ?: 0.0,
        discountedPrice ?: 0.0,
        productId,

        primaryTag?.url ?: "",

        infinitiProductDetails?.effectivePrice ?: 0.0,

        infinitiProductDetails?.cashbackAmount ?: 0.0,

        productLevelExperiment?.fnsGrossWtExp ?: "CONTROL",
        icon ?: ""
    )
}

/**
 * Field names differ between the two models: catWebImg lands in catImg2 and order in
 * containingLevel.
 */
private fun CategoryDetailsNew.toCategoryDetail(): CategoryDatum {
    return CategoryDatum().apply {
        id = this@toCategoryDetail.id
        catName = this@toCategoryDetail.catName
        l0SubText = this@toCategoryDetail.l0Subtext
        subTitle = this@toCategoryDetail.subtitle
        catImg = this@toCategoryDetail.catImg
        catImg2 = this@toCategoryDetail.catWebImg
        parentId = this@toCategoryDetail.parentID
        filterId = this@toCategoryDetail.filterID
        containingLevel = this@toCategoryDetail.order
    }
}

/*
 * Maps a nullable ProductsV2 onto the catalog's FilteredProductData by calling its constructor
 * positionally, so the argument order here must match that constructor exactly. Missing nested
 * values, such as weightAndPieces or media, fall back to 0, 0.0, 0f, an empty string, an empty
 * list or false. Some source fields, such as merchandiseName and discountedPrice, fill more than
 * one slot.
 */
package com.syrizo.productsdiscovery.data.remote.mapper

import com.syrizo.catalog.model.FilteredProductData
import com.syrizo.catalog.model.ProductResponse
import com.syrizo.catalog.model.TextValueWeightData
import com.syrizo.catalog.model.WeightAndPieceDetails
import com.syrizo.productDetails.dataModel.ProductsV2
import com.syrizo.productDetails.mapper.getSlotAvailable

import java.util.ArrayList

fun ProductsV2?.toFilteredProduct(): FilteredProductData? {
    val productsV2 = this
    return if (productsV2 != null) {
        // Fixed values fill the slots that have no source field. Further down, the in-stock flag
        // is 0 only when deliveryType equals "oos" ignoring case, so "OOS" gives 0. A null
        // deliveryType compares unequal and gives 1, and in that case getSlotAvailable receives an
        // empty string.
        FilteredProductData(
            0,
            0f,
            productsV2.basePrice?.toFloat() ?: 0f,
            0f,
            listOf(),
            0,
            "",
            productsV2.weightAndPieces?.grossWeight ?: "",
            productsV2.hubDiscount?.toFloat() ?: 0f,
            0f,
            productsV2.isCombo ?: 0,
            0,
            productsV2.merchandiseName ?: "",
            productsV2.weightAndPieces?.netWeight ?: "",
            productsV2.nextAvailableBy ?: "",
            if (productsV2.weightAndPieces?.pieces?.isNotEmpty() == true) {
                // A null pieces value and an empty one both produce an empty string, so the ?:
                // fallback only guards the nullable read.
                productsV2.weightAndPieces?.pieces ?: ""
            } else {
                ""
            },
            productsV2.variantId ?: "",
            productsV2.media?.prImage ?: "",
            productsV2.merchandiseName ?: "",
            listOf(),
            productsV2.discountedPrice ?: 0.0,
            0,
            productsV2.slug ?: "",
            if (!productsV2.deliveryType.equals("oos", true)) 1 else 0,
            productsV2.productDescriptors?.uspDescription ?: "",
            "",
            false,
            ArrayList<ProductResponse>(),
            getSlotAvailable(productsV2.deliveryType ?: ""),
            "",
            productsV2.weightAndPieces?.pieces ?: "",
            productsV2.weightAndPieces?.serves ?: "",
            if (productsV2.media?.images.isNullOrEmpty()) {
                // Null or empty images yield an empty list; the non-null assertion below runs only
                // after this check has found a non-empty list.
                listOf()
            } else {
                productsV2.media?.images!!
            },
            productsV2.deliveryType ?: "",
            productsV2.expressType ?: "",
            WeightAndPieceDetails(
                productsV2.weightAndPieces?.netWeight ?: "",
                productsV2.weightAndPieces?.unit ?: "",
                productsV2.weightAndPieces?.uom ?: "",
                TextValueWeightData(
                    productsV2.weightAndPieces?.displayWeight?.value ?: "",
                    productsV2.weightAndPieces?.displayWeight?.text ?: ""
                )
            ),
            productsV2.hasAddOns ?: false,
            productsV2.discountPercentage ?: 0.0,
            productsV2.discountedPrice ?: 0.0,
            productsV2.productId ?: "",
            productsV2.primaryTag?.url ?: "",
            productsV2.infinitiProductDetails?.effectivePrice ?: 0.0,
            productsV2.infinitiProductDetails?.cashbackAmount ?: 0.0,
            productsV2.weightAndPieces?.displayWeight?.value ?: "",
            productsV2.weightAndPieces?.displayWeight?.text ?: "",
            productsV2.productLevelExperiment?.fnsGrossWtExp ?: "",
            productsV2.icon ?: ""
        )
    } else {
        // A null receiver returns null rather than a default-filled object, so the caller must
        // handle the absent case.
        null
    }
}

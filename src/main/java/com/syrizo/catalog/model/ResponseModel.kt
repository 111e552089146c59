/*
 * Converts two source models, FilteredProductData and FbtProduct, into the shared Product_details
 * model by filling its long positional constructor. Both converters turn missing text into empty
 * strings and missing numbers into zero or false. Both return null instead of throwing when any
 * step fails, so callers must handle a null result. The FbtProduct path takes fewer fields from
 * its source and fills the rest with fixed defaults.
 */
package com.syrizo.catalog.model

import android.text.TextUtils

import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.Videos
import com.syrizo.productDetails.dataModel.FbtProduct
import com.syrizo.productDetails.mapper.getSlotAvailable

/**
 * Returns null both for null input and for any exception thrown while building the object. Every
 * argument is positional and several slots share a type, so the order must match the
 * Product_details constructor exactly.
 */
fun convertFilteredProduct(filteredProductData: FilteredProductData?): Product_details? {
    return try {
        if (filteredProductData != null) {
            // Stays empty: no videos are copied from the source.
            val videos = ArrayList<Videos>()
            // stock_units feeds five slots, and base_price and base_disc each feed two. The
            // last-but-one slot falls back to the text CONTROL when fnsGrossWtExp is null.
            Product_details(
                if (TextUtils.isEmpty(filteredProductData.usp_desc)) "" else filteredProductData.usp_desc.orEmpty(),
                filteredProductData.base_disc.toDouble(),
                filteredProductData.stock_units,
                filteredProductData.net_wt.orEmpty(),
                filteredProductData.stock_units,
                videos,
                filteredProductData.merchandise_name.orEmpty(),
                filteredProductData.no_of_pcs.orEmpty(),
                filteredProductData.serves,
                filteredProductData.weightAndPieceDetails?.uom.orEmpty(),
                "",
                if (!TextUtils.isEmpty(filteredProductData.deliveryType)) filteredProductData.deliveryType.orEmpty() else "",
                if (!TextUtils.isEmpty(filteredProductData.expressType)) filteredProductData.expressType.orEmpty() else "",
                filteredProductData.no_of_pcs.orEmpty(),
                filteredProductData.base_price.toDouble(),
                filteredProductData.city_discount.toInt(),
                filteredProductData.slot_available,
                filteredProductData.pr_id.orEmpty(),
                "",
                filteredProductData.next_available_by.orEmpty(),
                filteredProductData.pr_image.orEmpty(),
                0,
                0,
                filteredProductData.gross_wt.orEmpty(),
                "",
                filteredProductData.hub_discount.toDouble(),
                filteredProductData.is_combo == 1,
                filteredProductData.base_disc.toDouble(),
                0.0,
                filteredProductData.pr_name.orEmpty(),
                filteredProductData.stock_units,
                filteredProductData.base_price.toDouble(),
                0,
                "",
                0,
                filteredProductData.stock_units,
                0,
                0,
                "",
                "",
                WeightAndPieceDetails(
                    value = filteredProductData.weightAndPieceDetails?.value.orEmpty(),
                    unit = filteredProductData.weightAndPieceDetails?.unit.orEmpty(),
                    uom = filteredProductData.weightAndPieceDetails?.uom.orEmpty(),
                    displayWeight = TextValueWeightData(
                        value = filteredProductData.weightAndPieceDetails?.displayWeight?.value.orEmpty(),
                        text = filteredProductData.weightAndPieceDetails?.displayWeight?.text.orEmpty()
                    )
                ),
                0.0,
                filteredProductData.hasAddOns,
                filteredProductData.discount_percentage,
                filteredProductData.discounted_price,
                "",
                "",
                filteredProductData.effectivePrice,
                filteredProductData.cashbackAmount,
                filteredProductData.fnsGrossWtExp ?: "CONTROL",
                filteredProductData.icon
            )
        } else null
    } catch (e: Exception) {
        // Logs the failure and yields null instead of letting the exception reach the caller.
        e.printStackTrace()
        null
    }
}


/**
 * Extension on FbtProduct, so unlike the filtered converter it has no null-input case, and it
 * swallows exceptions without logging.
 */
fun FbtProduct.convertFBTToProductDetails(): Product_details? {
    return try {
        // Builds a range when max is present and non-zero, e.g. min 2 and max 4 give "2 - 4".
        // Otherwise it uses min alone, e.g. min 2 and max 0 give "2", and gives "" when min is
        // also null. A null min with max 4 yields " - 4".
        val servingValue = if (servingCapacity?.max != null && servingCapacity?.max != 0) {
            "${servingCapacity?.min ?: ""} - ${servingCapacity?.max ?: ""}"
        } else servingCapacity?.min?.toString() ?: ""
        // Net weight, gross weight and piece count use only the min of their ranges. The image is
        // the first media image URL, or empty. Slot availability comes from getSlotAvailable on
        // the delivery type, which is passed as empty text when null.
        Product_details(
            uspDescription ?: "",
            discountPercentage ?: 0.0,
            0,
            netWeight?.value?.min?.toString() ?: "",
            0,
            emptyList(),
            merchandiseName ?: "",
            noOfPieces?.min?.toString() ?: "",
            servingValue,
            netWeight?.uom ?: "",
            "",
            deliveryType ?: "",
            expressType ?: "",
            noOfPieces?.min?.toString() ?: "",
            basePrice?.toDouble() ?: 0.0,
            0,
            getSlotAvailable(deliveryType ?: ""),
            variantId ?: "",
            "",
            nextAvailableBy ?: "",
            media?.images?.firstOrNull()?.url ?: "",
            0,
            0,
            grossWeight?.value?.min?.toString() ?: "",
            "",
            0.0,
            isCombo ?: false,
            0.0,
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
            WeightAndPieceDetails(
                value = netWeight?.value?.min?.toString() ?: "",
                unit = netWeight?.uom ?: "",
                uom = uom ?: "",
                displayWeight = TextValueWeightData("", "")
            ),
            0.0,
            false,
            discountPercentage ?: 0.0,
            discountedPrice?.toDouble() ?: 0.0,
            "",
            "",
            0.0,
            0.0,
            "",
            icon ?: ""
        )
    } catch (e: Exception) {
        // Any failure above returns null silently, with no stack trace.
        null
    }
}

/*
 * Maps a product-details discovery model into the add-on AssociatedVariant model. It reads only
 * the first product and substitutes 0, 0.0 or an empty string wherever a value is missing.
 */
package com.syrizo.addons.data.repository.mapper

import com.syrizo.addons.data.remote.model.AssociatedVariant
import com.syrizo.addons.data.remote.model.DisplayWeight
import com.syrizo.addons.data.remote.model.WeightAndPieceDetails
import com.syrizo.productDetails.dataModel.DiscoveryProductV2
import com.syrizo.productDetails.mapper.getSlotAvailable

fun DiscoveryProductV2?.toAddonProdVariant(): AssociatedVariant? {
    // A null receiver yields null, but a receiver whose products list is null or empty still
    // yields a variant built wholly from defaults.
    this?: return null
    // getOrNull keeps an empty list from throwing, and any later products are ignored.
    val product = products?.getOrNull(0);
    // Arguments are positional, so their order must match AssociatedVariant's constructor.
    // discountPercentage feeds three slots, and the last is truncated by toInt, so 12.9 becomes
    // 12. The slot flag comes from getSlotAvailable on deliveryType, or on an empty string when
    // deliveryType is absent.
    return AssociatedVariant(
        0.0,
        product?.discountPercentage ?: 0.0, // DiscountPercentage

        product?.basePrice ?: 0.0, // BasePrice

        0.0,
        product?.deliveryType ?: "",  // deliveryType
        product?.expressType ?:  "",// expressType
        product?.discountPercentage ?: 0.0,  // discountPercentage
        product?.discountedPrice ?: 0.0,
        0,
        product?.weightAndPieces?.grossWeight ?: "",
        0.0,
        product?.variantId ?: "",
        product?.media?.prImage ?: "",
        product?.isCombo,
        0,
        product?.merchandiseName ?: "",
        product?.merchandiseName ?: "",
        product?.weightAndPieces?.netWeight ?: "", // getNetWeight()
        product?.nextAvailableBy ?: "",  // next Available By
        if(product?.weightAndPieces?.pieces.isNullOrEmpty()) "" else product?.weightAndPieces?.pieces ?: "",  // weight and pieces key
        0,
        product?.discountPercentage?.toInt() ?: 0,
        product?.weightAndPieces?.serves ?: "", // Serves
        getSlotAvailable(product?.deliveryType ?: ""),
        0,
        product?.weightAndPieces?.uom ?: "",
        "",
        WeightAndPieceDetails(
            product?.weightAndPieces?.unit ?: "",
            product?.weightAndPieces?.uom ?: "",
            product?.weightAndPieces?.netWeight ?: "",
            DisplayWeight(
                value = product?.weightAndPieces?.displayWeight?.value ?: "",
                text = product?.weightAndPieces?.displayWeight?.text ?:  "",
            )
        ),
        product?.primaryTag?.url ?: "",
        product?.productLevelExperiment,
        products?.getOrNull(0)?.icon
    )
}

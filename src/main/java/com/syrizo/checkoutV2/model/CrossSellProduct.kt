package com.syrizo.checkoutV2.model

import android.os.Parcelable
import com.syrizo.productDetails.dataModel.InfinitiProductDetailsPLP
import kotlinx.parcelize.Parcelize

/**
 * A product recommended on the checkout page (cross-sell strip and grid): what its card shows,
 * the quantity already in the cart, and the cross-sell widget it came from.
 */
@Parcelize
data class CrossSellProduct(
    val productId: String,
    val prName: String = "",
    val prImage: String? = null,
    val qty: Int? = null,
    val basePrice: Int? = null,
    val discountedPrice: Int? = null,
    val discountPercentage: Int? = null,
    val nextAvailableBy: String? = null,
    val productDeliveryType: String? = null,
    val isSuperExpress: Boolean? = null,
    val icon: String? = null,
    val displayUnits: String = "",
    val serves: String? = null,
    val weightAndPieceDetails: WeightAndPieceDetails? = null,
    val displayWeight: WeightAndPieceDetails? = null,
    val infinitiProductDetails: InfinitiProductDetailsPLP? = null,
    val crosssell: CrossSellX
) : Parcelable

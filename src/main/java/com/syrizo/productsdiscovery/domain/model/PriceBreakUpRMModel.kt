/*
 * Holds a product's price breakdown as a Parcelable value object.
 */
package com.syrizo.productsdiscovery.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * netWeightRMModel alone has no default; callers must pass it, even null.
 */
@Parcelize
data class PriceBreakUpRMModel(
    val basePrice: BasePriceRMModel = BasePriceRMModel(),
    val grossWeight: GrossWeightRMModel = GrossWeightRMModel(),
    var totalAmount: TotalAmountRMModel = TotalAmountRMModel(),
    var netWeightRMModel: NetWeightRMModel?,
) : Parcelable

/*
 * Parcelable amount holding info text, price and unit, with base price, discount and discounted
 * price null until set.
 */
package com.syrizo.productsdiscovery.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalAmountRMModel(
    var infoText: String = "",
    var price: Double = 0.0,
    var unit: String = "",
    var basePrice: Double? = null,
    var discountPercentage: Double? = null,
    var discountedPrice: Double? = null

) : Parcelable

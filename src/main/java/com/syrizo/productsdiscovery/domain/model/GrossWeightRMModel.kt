/*
 * Parcelable gross-weight record of info text, price and unit, defaulting to empty strings and
 * zero.
 */
package com.syrizo.productsdiscovery.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GrossWeightRMModel(
    var infoText: String = "",
    var price: Double = 0.0,
    var unit: String = ""
) : Parcelable

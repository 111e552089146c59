/*
 * Parcelable net-weight record with the same fields and defaults as the gross-weight model.
 */
package com.syrizo.productsdiscovery.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetWeightRMModel(
    var infoText: String = "",
    var price: Double = 0.0,
    var unit: String = ""
) : Parcelable

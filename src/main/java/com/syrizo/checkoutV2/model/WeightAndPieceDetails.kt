/*
 * Parcelable holder of three strings: unit, uom and value.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeightAndPieceDetails(
    val unit : String,
    val uom : String,
    val value : String
): Parcelable

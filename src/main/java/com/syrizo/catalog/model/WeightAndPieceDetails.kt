/*
 * Immutable Parcelable record of value, unit and uom strings plus a nested TextValueWeightData.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeightAndPieceDetails(
    val value: String,
    val unit: String,
    val uom: String,
    val displayWeight: TextValueWeightData,
) : Parcelable

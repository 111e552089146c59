/*
 * Carries a product's weight, piece and unit values as Gson-mapped nullable strings, plus three
 * DisplayWeight values, and can travel between Android components as a Parcelable.
 */
package com.syrizo.productDetails.dataModel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeightAndPieceDetails(
    @SerializedName("netWeight")
    var netWeight: String?,

    @SerializedName("grossWeight")
    var grossWeight: String?,

    @SerializedName("pieces")
    var pieces: String?,

    @SerializedName("uom")
    var uom: String?,

    @SerializedName("serves")
    var serves: String?,

    @SerializedName("productWeight")
    var productWeight: String?,

    @SerializedName("unit")
    var unit: String?,

    @SerializedName("displayWeight")
    var displayWeight: DisplayWeight,

    @SerializedName("detailedNetWeight")
    var detailedNetWeight: DisplayWeight,

    @SerializedName("detailedGrossWeight")
    var detailedGrossWeight: DisplayWeight
):Parcelable

/*
 * Weight, piece, serving and unit values kept as strings, read from matching JSON keys by Gson and
 * passed between Android components as a Parcelable.
 */
package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Fields are nullable, so a JSON null stays null; the empty string is only the constructor
 * default.
 */
@Parcelize
data class WeightAndPiecesApiModel(
    @SerializedName("grossWeight")
    var grossWeight: String? = "",
    @SerializedName("netWeight")
    var netWeight: String? = "",
    @SerializedName("pieces")
    var pieces: String? = "",
    @SerializedName("serves")
    var serves: String? = "",
    @SerializedName("unit")
    var unit: String? = "",
    @SerializedName("uom")
    var uom: String? = ""
) : Parcelable

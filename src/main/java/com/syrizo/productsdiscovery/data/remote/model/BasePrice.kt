/*
 * Maps a base price's info text, numeric price and unit from JSON; fields are nullable, defaulting
 * to empty or zero.
 */
package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasePrice(
    @SerializedName("infoText") var infoText: String? = "",
    @SerializedName("price") var price: Double? = 0.0,
    @SerializedName("unit") var unit: String? = ""
): Parcelable

/*
 * Holds a price, its unit and info text parsed from JSON by Gson, made Parcelable through
 * Parcelize.
 */
package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PricingInfo(
    @SerializedName("infoText")
    var infoText: String? = "",
    @SerializedName("price")
    var price: Int? = 0,
    @SerializedName("unit")
    var unit: String? = ""
) : Parcelable

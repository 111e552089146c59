/*
 * Holds a price and its info text, read from JSON by Gson and parcelable for Android bundles.
 */
package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalAmount(
    @SerializedName("infoText")
    var infoText: String? = "",
    @SerializedName("price")
    var price: Double? = 0.0
) : Parcelable

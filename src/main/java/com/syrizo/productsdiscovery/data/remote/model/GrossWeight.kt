/*
 * Pairs an info text with a unit for a gross weight, filled by Gson and Parcelable for passing
 * between Android components.
 */
package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GrossWeight(
    @SerializedName("infoText")
    var infoText: String? = "",
    @SerializedName("unit")
    var unit: String? = ""
): Parcelable

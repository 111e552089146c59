/*
 * Maps the JSON keys infoText and options through Gson, and is parcelable for passing in Android
 * bundles.
 */
package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableVariations(
    @SerializedName("infoText") var infoText: String? = "",
    @SerializedName("options") var options: String? = ""
) : Parcelable

package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Property names differ from JSON keys: "name" fills infoText and "imageUrl" fills url.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class PrimaryTag(
    @SerializedName("name")
    var infoText: String? = "",
    @SerializedName("imageUrl")
    var url: String? = ""
) : Parcelable

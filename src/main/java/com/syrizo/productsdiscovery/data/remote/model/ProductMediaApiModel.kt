package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Keys missing from the JSON keep the empty defaults, but an explicit JSON null still sets null.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class ProductMediaApiModel(
    @SerializedName("images")
    var images: List<String>? = listOf(),

    @SerializedName("prImage")
    var prImage: String? = ""
):Parcelable

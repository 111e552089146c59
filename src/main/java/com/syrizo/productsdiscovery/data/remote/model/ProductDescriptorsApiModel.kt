package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so these descriptors can travel in a Bundle; absent keys default to empty strings.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class ProductDescriptorsApiModel(
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("productShortname")
    var productShortname: String? = "",
    @SerializedName("uspDescription")
    var uspDescription: String? = ""
) : Parcelable

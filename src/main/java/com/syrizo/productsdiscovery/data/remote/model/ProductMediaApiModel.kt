/*
 * Parcelable media model holding images and prImage that @Parcelize lets travel in a Bundle;
 * defaults are an empty list and string.
 */
package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductMediaApiModel(
    @SerializedName("images")
    var images: List<String>? = listOf(),

    @SerializedName("prImage")
    var prImage: String? = ""
):Parcelable

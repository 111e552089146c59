/*
 * Holds a product's description, short name and uspDescription text parsed by Gson, made
 * Parcelable through Parcelize.
 */
package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Absent keys leave empty strings, but an explicit JSON null still sets the field to null.
 */
@Parcelize
data class ProductDescriptorsApiModel(
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("productShortname")
    var productShortname: String? = "",
    @SerializedName("uspDescription")
    var uspDescription: String? = ""
) : Parcelable

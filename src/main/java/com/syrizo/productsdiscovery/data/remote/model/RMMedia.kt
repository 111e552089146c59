/*
 * Gson-mapped media payload: one background media string plus a list of foreground media items.
 */
package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so absent JSON keys give an empty string or list.
 */
@Parcelize
data class RMMedia(

    @SerializedName("bgMedia")
    var bgMedia: String? = "",

    @SerializedName("fgMedia")
    var fgMedia: List<FgMedia>? = emptyList()

) : Parcelable

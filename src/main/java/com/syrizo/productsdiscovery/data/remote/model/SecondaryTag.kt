/*
 * Tag read from JSON, mapping the keys name and imageUrl onto infoText and url.
 */
package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can be passed in a Bundle.
 */
@Parcelize
data class SecondaryTag (
    @SerializedName("name")
    var infoText: String? = "",

    @SerializedName("imageUrl")
    var url: String? = ""
) : Parcelable

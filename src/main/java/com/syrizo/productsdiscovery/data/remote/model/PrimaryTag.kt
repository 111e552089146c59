/*
 * Maps a tag's JSON name and imageUrl keys onto infoText and url, with empty-string defaults.
 */
package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrimaryTag(
    @SerializedName("name")
    var infoText: String? = "",
    @SerializedName("imageUrl")
    var url: String? = ""
) : Parcelable

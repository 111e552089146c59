/*
 * A Gson-parsed, Parcelable pair of a value and its info text, both nullable and defaulting to
 * empty strings.
 */
package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Source(
    @SerializedName("infoText")
    var infoText: String? = "",
    @SerializedName("value")
    var value: String? = ""
) : Parcelable

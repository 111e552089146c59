/*
 * Carries one media entry read from JSON and is Parcelable for passing in Bundles. All parameters
 * have defaults, so Gson can use the no-arg constructor and absent keys keep them.
 */
package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FgMedia(
    @SerializedName("displayOrder")
    var displayOrder: Int? = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("url")
    var url: String? = "",
    @SerializedName("usage")
    var usage: String? = ""
): Parcelable

/*
 * Color, link and text, each nullable, mapped by Gson from same-named keys and Parcelable for
 * Bundles.
 */
package com.syrizo.orderTracking.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrimaryCta(
    @SerializedName("color")
    val color: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("text")
    val text: String?
) : Parcelable

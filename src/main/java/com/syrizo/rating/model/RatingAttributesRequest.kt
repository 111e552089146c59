/*
 * Carries one rating option, its id and a boolean value, keyed for Gson.
 */
package com.syrizo.rating.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be put in a Bundle.
 */
@Parcelize
data class RatingAttributesRequest(
    @SerializedName("option")
    var option: String?,
    @SerializedName("option_id")
    var option_id: String?,
    @SerializedName("value")
    var value: Boolean
) : Parcelable

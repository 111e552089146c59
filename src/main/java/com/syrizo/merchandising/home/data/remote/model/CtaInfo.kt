/*
 * Holds an image plus a type and value pair read by Gson; keys missing from the JSON stay null.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class CtaInfo(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: String? = null
)

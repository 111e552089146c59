/*
 * Gson model pairing an image URL with its usage string, both nullable.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

data class IconApiModel(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("usage")
    val usage:String? = null
)

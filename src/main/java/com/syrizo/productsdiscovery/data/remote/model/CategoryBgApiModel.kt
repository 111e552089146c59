/*
 * Holds a category background's color and image strings, both nullable, read from JSON.
 */
package com.syrizo.productsdiscovery.data.remote.model

import com.google.gson.annotations.SerializedName

data class CategoryBgApiModel(
    @SerializedName("color") var color: String?,
    @SerializedName("image") var image: String?,
)

package com.syrizo.catalog.model

import com.google.gson.annotations.SerializedName

/**
 * Blog posts for the home page (`homepage/blogs`).
 */
data class BlogResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: List<BlogDatum>? = null
)

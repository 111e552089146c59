package com.syrizo.catalog.model

import com.google.gson.annotations.SerializedName

/**
 * News items for the home page (`homepage/news`); each item has a title, link and image like a
 * blog post.
 */
data class NewsResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: List<BlogDatum>? = null
)

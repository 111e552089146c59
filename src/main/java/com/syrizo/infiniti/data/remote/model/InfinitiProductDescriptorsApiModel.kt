/*
 * Holds product text fields that Gson reads from JSON by their serialized keys; every field is a
 * nullable String that defaults to null, so it can be built with any subset.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

data class InfinitiProductDescriptorsApiModel constructor(
    @SerializedName("description") val description: String? = null,
    @SerializedName("shortDescription") val shortDescription: String? = null,
    @SerializedName("productHeaderTags") val productHeaderTags: String? = null,
    @SerializedName("productShortname") val productShortname: String? = null,
    @SerializedName("tags") val tags: String? = null,
    @SerializedName("slug") val slug: String? = null,
)

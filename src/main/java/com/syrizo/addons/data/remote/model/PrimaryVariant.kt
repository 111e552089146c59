/*
 * Identifies the main variant by id, slug and title, each a nullable string.
 */
package com.syrizo.addons.data.remote.model

import com.google.gson.annotations.SerializedName

data class PrimaryVariant(
    @SerializedName("id")
    var id: String?,
    @SerializedName("slug")
    var slug: String?,
    @SerializedName("title")
    var title: String?
)

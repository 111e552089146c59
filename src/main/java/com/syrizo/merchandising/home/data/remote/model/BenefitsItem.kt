/*
 * Describes one benefit entry read by Gson from JSON: an image link, a name and a description.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class BenefitsItem(
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null
)

/*
 * Gson model of one benefit, a title with an icon; keys missing from the response stay null.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

data class InfinitiBenefitApiModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("icon") val icon: String? = null
)

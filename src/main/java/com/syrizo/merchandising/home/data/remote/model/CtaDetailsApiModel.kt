/*
 * Holds a call-to-action link and label from JSON, with @Keep preserving the names Gson reflects
 * on.
 */
package com.syrizo.merchandising.home.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CtaDetailsApiModel(

    @SerializedName("ctaLink")
    var ctaLink: String?,

    @SerializedName("ctaText")
    var ctaText: String?

)

package com.syrizo.checkoutV2.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so a missing url or usage arrives as null.
 */
@StabilityInferred(parameters = 0)
data class Lottie(
    @SerializedName("url") val url: String? = null,
    @SerializedName("usage") val usage: String? = null
)

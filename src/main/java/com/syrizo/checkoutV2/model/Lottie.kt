/*
 * Gson model pairing a url string with a usage string.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

data class Lottie(
    @SerializedName("url") val url: String? = null,
    @SerializedName("usage") val usage: String? = null
)

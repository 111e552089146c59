/*
 * Gson model of a Lottie animation reference: a URL and a usage label.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

data class Lottie(
    @SerializedName("url")
    val url: String?,
    @SerializedName("usage")
    val usage: String?
)

/*
 * Describes a call-to-action that Gson fills from JSON; text, action and deeplink all default to
 * null.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

data class CtaObj(
    @SerializedName("text")
    val text: String? = null,

    @SerializedName("action")
    val action: String? = null,

    @SerializedName("deeplink")
    val deeplink: String? = null
)

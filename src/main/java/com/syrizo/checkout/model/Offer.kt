/*
 * Gson model for a single offer, holding its code and description.
 */
package com.syrizo.checkout.model

import com.google.gson.annotations.SerializedName

data class Offer(
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("description")
    var description: String? = null
)

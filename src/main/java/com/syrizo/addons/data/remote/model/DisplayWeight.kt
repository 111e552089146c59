/*
 * Pairs a weight value with its display text, both nullable strings.
 */
package com.syrizo.addons.data.remote.model

import com.google.gson.annotations.SerializedName

data class DisplayWeight(
    @SerializedName("value")
    var value: String?,
    @SerializedName("text")
    var text: String?
)

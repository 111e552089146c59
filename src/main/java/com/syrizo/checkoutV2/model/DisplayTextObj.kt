package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

/**
 * A line of a membership sheet: its (HTML) text with an optional icon before and after it.
 */
data class DisplayTextObj(
    @field:SerializedName("text")
    val text: String? = null,
    @field:SerializedName("startIcon")
    val startIcon: String? = null,
    @field:SerializedName("endIcon")
    val endIcon: String? = null
)

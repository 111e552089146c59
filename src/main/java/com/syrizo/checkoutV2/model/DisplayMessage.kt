package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

/**
 * The title and subtitle an error asks the checkout to show in its dialog.
 */
data class DisplayMessage(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null
)

package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

/**
 * One error of a checkout answer: the message shown on the error screen and, for a quantity that
 * cannot be added, the title and subtitle of the dialog that says so.
 */
data class Error(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("displayMessage")
    val displayMessage: DisplayMessage? = null
)

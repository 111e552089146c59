/*
 * Savings message and subtext, filled by Gson from same-named keys; both default to null.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

data class SavingsDetails(
    @SerializedName("savingMessage")
    val savingMessage: String? = null,
    @SerializedName("savingsSubText")
    val savingsSubText: String? = null
)

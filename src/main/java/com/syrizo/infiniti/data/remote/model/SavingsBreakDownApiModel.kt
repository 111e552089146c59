/*
 * Gson model of one savings breakdown row: a message and its amount, both strings that default to
 * null.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

data class SavingsBreakDownApiModel(
    @SerializedName("savingMessage") val savingMessage: String? = null,
    @SerializedName("savingAmount") val savingAmount: String? = null,
)

/*
 * Gson model of a savings summary: message, subtext, amount, amount tag and type, plus optional
 * breakdown rows and icons.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "savingsBreakDown" has a capital D but the property does not, so a rename must keep
 * the annotation value.
 */
data class SavingsApiModel(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("savingMessage") val savingMessage: String? = null,
    @SerializedName("savingsSubText") val savingsSubText: String? = null,
    @SerializedName("savingAmount") val savingAmount: String? = null,
    @SerializedName("savingAmountTag") val savingAmountTag: String? = null,
    @SerializedName("savingsType") val savingsType: String? = null,
    @SerializedName("savingsBreakDown") val savingsBreakdown: List<SavingsBreakDownApiModel>? =
        null,
    @SerializedName("icons") val icons: List<IconApiModel>? = null,
)

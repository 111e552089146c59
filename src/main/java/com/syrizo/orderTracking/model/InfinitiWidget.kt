/*
 * Holds widget text, icon and amount, all nullable strings that default to null.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key sub_header fills subHeader.
 */
data class InfinitiWidget(
    @SerializedName("header") val header: String? = null,
    @SerializedName("sub_header") val subHeader: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("amount") val amount: String? = null
)

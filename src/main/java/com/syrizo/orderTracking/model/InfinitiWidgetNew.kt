/*
 * Gson-mapped widget text holding header, sub-header, icon and amount strings, each nullable and
 * defaulting to null.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class InfinitiWidgetNew(
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("subHeader")
    val subHeader: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("amount")
    val amount: String? = null
)

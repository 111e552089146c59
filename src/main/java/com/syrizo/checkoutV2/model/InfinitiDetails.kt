/*
 * Gson-parsed benefits message and cart widget data, both nullable and defaulting to null.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

data class InfinitiDetails(@SerializedName("benefitsMessage") val benefitsMessage: String? = null,
                           @SerializedName("widget") val widget: InfinitiCartWidgetData? = null)

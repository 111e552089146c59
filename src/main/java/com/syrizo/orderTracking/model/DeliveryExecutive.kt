/*
 * Holds rider details that Gson maps from the JSON keys given in each SerializedName annotation.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys stay null.
 */
data class DeliveryExecutive(

    @SerializedName("id") var id: String? =null,
    @SerializedName("name") var name: String? =null,
    @SerializedName("phone") var phone: String? =null,
    @SerializedName("profileImage") var profileImage: String? =null,
    @SerializedName("riderMessage") var riderMessage: String? =null,
    @SerializedName("instruction") var instruction: String? =null,
    @SerializedName("riderMessageColor") var riderMessageColor: String? =null
)

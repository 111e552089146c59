/*
 * Carries payment request fields that Gson writes under the annotated keys; note that authToken is
 * written as clientAuthToken.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

/**
 * Only orderId, packageName and authToken default to empty strings, so every other argument must
 * be passed explicitly, though null is accepted for each.
 */
data class UPIPayload(
    @SerializedName("orderId")
    val orderId: String? = "",
    @SerializedName("packageName")
    val packageName: String? = "",
    @SerializedName("clientAuthToken")
    val authToken: String? = "",
    @SerializedName("action")
    val action: String?,
    @SerializedName("payWithApp")
    val payWithApp: String?,
    @SerializedName("displayNote")
    val displayNote: String?,
    @SerializedName("paymentMethod")
    val paymentMethod: String?,
    @SerializedName("application")
    val application: String?,
    @SerializedName("walletMobileNumber")
    val walletMobileNumber: String?,
    @SerializedName("showLoader")
    val showLoader: Boolean?,
    @SerializedName("upiSdkPresent")
    val upiSdkPresent: Boolean?
)

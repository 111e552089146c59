/*
 * Gson-mapped payment status with the header, subheader, call-to-action, icon and call-to-action
 * wait time to display.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so absent JSON keys stay null.
 */
data class StatusApiModel(
    @SerializedName("payment_status")
    val paymentStatus: String? = null,
    @SerializedName("display_header")
    val displayHeader: String? = null,
    @SerializedName("display_sub_header")
    val displaySubHeader: String? = null,
    @SerializedName("display_cta")
    val displayCta: String? = null,
    @SerializedName("display_icon")
    val displayIcon: String? = null,
    @SerializedName("display_cta_wait_time")
    val displayCtaWaitTime: Int? = null
)

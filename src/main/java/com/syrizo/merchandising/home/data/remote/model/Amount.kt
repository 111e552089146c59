/*
 * Gson model of a payment amount whose properties map snake_case JSON keys through SerializedName.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so an absent key leaves it null; split is a list
 * of SplitItem entries.
 */
data class Amount(
    @SerializedName("total")
    val total: Double? = null,
    @SerializedName("payment_type")
    val paymentType: String? = null,
    @SerializedName("split")
    val split: List<SplitItem>? = null,
    @SerializedName("cod_info_message")
    val codInfoMessage: String? = null,
    @SerializedName("payment_status")
    val paymentStatus: String? = null,
    @SerializedName("total_saving")
    val totalSaving: Double? = null,
    @SerializedName("break_down_msg")
    val breakDownMsg: String? = null,
    @SerializedName("is_payble")
    val isPayble: Boolean? = null
)

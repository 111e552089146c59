package com.syrizo.wallet.transactions.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * One wallet transaction; type is "credit" or "debit", createdAt "yyyy-MM-dd hh:mm:ss" and
 * expireOn "yyyy-MM-dd". Absent keys stay null.
 */
data class Transaction(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("sub_type") val subType: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("bucket") val bucket: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("expire_on") val expireOn: String? = null
)

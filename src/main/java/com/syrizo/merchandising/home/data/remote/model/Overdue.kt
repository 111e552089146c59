/*
 * Holds the overdue text, amount and flag that Gson reads from JSON, each nullable.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class Overdue(
    @SerializedName("overdue_text") val overdueText: String? = null,
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("isOverdue") val isOverdue: Boolean? = null
)

package com.syrizo.merchandising.home.data.remote.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Keys mix camelCase and snake_case; each must match the response exactly.
 */
@StabilityInferred(parameters = 0)
data class ExtraGrammage(@SerializedName("totalAmount") val totalAmount: Double? = null,
                         @SerializedName("eg_status") val egStatus: Int? = null)

/*
 * Carries a total amount and an eg_status code from JSON, both left null when the key is absent.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class ExtraGrammage(@SerializedName("totalAmount") val totalAmount: Double? = null,
                         @SerializedName("eg_status") val egStatus: Int? = null)

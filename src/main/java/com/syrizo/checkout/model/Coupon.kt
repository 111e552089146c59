/*
 * Gson model holding a coupon's type string; it stays null when absent.
 */
package com.syrizo.checkout.model

import com.google.gson.annotations.SerializedName

data class Coupon(
    @SerializedName("type")
    var type: String? = null
)

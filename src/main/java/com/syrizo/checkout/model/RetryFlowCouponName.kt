/*
 * Gson-mapped holder for a single nested object read from the billing_details key.
 */
package com.syrizo.checkout.model

import com.google.gson.annotations.SerializedName

data class RetryFlowCouponName(
        @SerializedName("billing_details")
        var billingDetails: BillingDetails? = null
)

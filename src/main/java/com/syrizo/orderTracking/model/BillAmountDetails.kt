/*
 * Bill breakdown read from the "split" and "order_summary" JSON keys; either may be null when its
 * key is missing.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BillAmountDetails(
    @SerializedName("split")
    var orderChargeList: ArrayList<OrderCharge>? = null,
    @SerializedName("order_summary")
    var orderSummary: OrderCharge? = null
)

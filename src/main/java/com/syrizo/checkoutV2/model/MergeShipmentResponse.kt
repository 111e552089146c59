/*
 * Models a merged-shipment reply holding order charges, bill summary rows and messages.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads orderCharges from the snake_case key order_charges, and any absent key leaves its
 * field null.
 */
data class MergeShipmentResponse(
    @SerializedName("order_charges")
    val orderCharges: ArrayList<OrderCharges>? = null,
    @SerializedName("billSummary")
    val billSummary: ArrayList<BillSummaryDetails>? = null,
    @SerializedName("messages")
    val messages: MergeShipmentMessage? = null,
)

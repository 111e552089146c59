/*
 * Gson-mapped merge-shipment response with a nullable "data" payload and an "errors" list of
 * Error.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

data class CheckoutModelMergeShipment(
        @SerializedName("data")
        val data: MergeShipmentResponse ?= null,

        @SerializedName("errors")
        var errors: ArrayList<Error>,
)

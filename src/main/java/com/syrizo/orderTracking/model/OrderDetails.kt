/*
 * Wraps the order data Gson reads from a data key, null when absent.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class OrderDetails(
    @SerializedName("data") var data: OrderData? = null
)

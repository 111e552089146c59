/*
 * Groups a status code, a status message, a Data value and an order list into one response.
 */
package com.syrizo.quickPick.model

data class PastOrderResponse(
        val data: Data,
        val statusCode: Int,
        val statusMessage: String,
        val orders: List<Order>
)

/*
 * Gson model of a customer's order history, with the type and the first and last order dates kept
 * as raw strings and an order count that defaults to zero.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class UserData(

	@field:SerializedName("customer_type")
	val customerType: String? = null,

	@field:SerializedName("first_order_date")
	val firstOrderDate: String? = null,

	@field:SerializedName("last_order_date")
	val lastOrderDate: String? = null,

	@field:SerializedName("total_orders")
	val totalOrders: Int = 0
)

/*
 * Holds the customer cancellation section of a Gson-parsed response: visibility and enable flags
 * plus refund and order-cancellation details, each left null when its key is absent.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class CustomerCancellation(

	@field:SerializedName("refund_meta")
	val refundMeta: RefundMeta? = null,

	@field:SerializedName("is_visible")
	val isVisible: Boolean? = null,

	@field:SerializedName("order_cancellation_meta")
	val orderCancellationMeta: OrderCancellationMeta? = null,

	@field:SerializedName("enable")
	val enable: Boolean? = null
)

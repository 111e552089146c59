/*
 * Shipment-level refund summary, with every field optional and null by default.
 */
package com.syrizo.orderTracking.model

data class RefundData(

	val shipmentId: String? = null,

	val totalRefundAmount: Double? = null,

	val refundDetails: List<RefundDetails>? = null
)

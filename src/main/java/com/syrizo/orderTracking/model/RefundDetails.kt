/*
 * One refund's reason, products, amount, status, ETA and optional breakdown.
 */
package com.syrizo.orderTracking.model

/**
 * The isViewMoreClicked flag is mutable and counts in equals and hashCode, so toggling it changes
 * equality.
 */
data class RefundDetails(

	val attentionNote: String? = null,

	val refundId: Long,

	val type: String,

	val refundReason: String,

	val products: List<Product>,

	val totalRefundAmount: Double,

	val status: String,

	val refundETA: String,

	val accordionDetails: RefundAccordionDetails,

	val refundAmountBreakDown: RefundAmountBreakDown?,

	var isViewMoreClicked: Boolean = false
)

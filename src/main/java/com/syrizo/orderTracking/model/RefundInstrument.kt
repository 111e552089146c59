/*
 * Refund instrument with its name, type, status and refund modes.
 */
package com.syrizo.orderTracking.model

data class RefundInstrument(

	val instrumentName: String,

	val instrumentType: String,

	val status: String,

	val refundModes: List<RefundMode>
)

/*
 * One refund mode's amount, display text and state transitions.
 */
package com.syrizo.orderTracking.model

data class RefundMode(

	val mode: String,

	val modeDisplayText: String,

	val refundAmount: Double,

	val stateTransitions: List<StateTransition>
)

/*
 * Immutable title plus refund instrument list; both required, neither nullable.
 */
package com.syrizo.orderTracking.model

data class RefundAccordionDetails(
    val title: String,
    val refundInstruments: List<RefundInstrument>,
)

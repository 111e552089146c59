/*
 * Title plus two non-null AmountBreakDowns lists: breakdown rows and totals.
 */
package com.syrizo.orderTracking.model

data class RefundAmountBreakDown(
    val title: String,
    val amountBreakDowns: List<AmountBreakDowns>,
    val totalRefundAmounts: List<AmountBreakDowns>
)

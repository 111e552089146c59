/*
 * Response envelope wrapping refund data, which stays null when absent.
 */
package com.syrizo.orderTracking.model

data class RefundDataResponse(

	val data: RefundData? = null
)

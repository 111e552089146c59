package com.syrizo.orderTracking.fragment

/**
 * Bundle argument keys; whoever writes and reads these arguments must use the same strings.
 */
private const val ARG_PREVIOUS_PAGE_SOURCE = "previousPageSource"
private const val ARG_SHIPMENT_ID = "shipmentId"
private const val ARG_PARENT_ORDER_ID = "parentOrderId"
private const val IS_FROM_PAYMENT = "isFromPayment"
const val ORDER_CANCELLED = "Rejected"
